/*
 * Holds a time position as minutes, seconds and frames of 1/75 second, and converts it to a total
 * frame count or to milliseconds; fields are not normalised, so values past 59 or 74 are summed as
 * they are.
 */
package com.garrorel.audioplayer.cuelib;

public class Position
{
	public int minutes = 0;
	public int seconds = 0;
	public int frames = 0;

	public Position() {
	}

	public Position(int minutes, int seconds, int frames) {
		this.minutes = minutes;
		this.seconds = seconds;
		this.frames = frames; 
	}

	public int getFrames(){
		return this.frames;
	}

	public int getMinutes(){
		return this.minutes;
	}

	public int getSeconds(){
		return this.seconds;
	}

	public void setFrames(int frames){
		this.frames = frames;
	}

	public void setMinutes(int minutes){
		this.minutes = minutes;
	}

	public void setSeconds(int seconds){
		this.seconds = seconds;
	}

	/**
	 * Returns total frames in 1/75 second increments
	 * 
	 * @return total frames
	 */
	public int getTotalFrames(){
		// For 1 minute, 2 seconds and 30 frames: 4500 + 150 + 30 = 4680 frames.
		return (this.minutes * 75 * 60) + (this.seconds * 75) + this.frames;
	}

	/**
	 * Returns total position in milliseconds
	 * 
	 * @return total milliseconds
	 */
	public long getTotalMillis(){		
		// The whole-second part is widened to long before multiplying by 1000; frames are rounded
		// to the nearest millisecond, so 1:02 and 30 frames gives 62000 + 400 = 62400.
		return (long)((this.minutes * 60) + this.seconds) * 1000L + Math.round(this.frames*1000f/75f);
	}
}
