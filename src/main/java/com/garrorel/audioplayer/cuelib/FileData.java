package com.garrorel.audioplayer.cuelib;

import java.util.ArrayList;
import java.util.List;

/**
 * One FILE block of a cue sheet: the audio file name as written, relative to the sheet, and the
 * tracks inside it.
 */
public class FileData
{
	private final CueSheet parent;
	private final String file;
	private final List<TrackData> trackData = new ArrayList<>();

	public FileData(CueSheet parent, String file) {
		this.parent = parent;
		this.file = file;
	}

	public CueSheet getParent(){
		return this.parent;
	}

	public String getFile(){
		return this.file;
	}

	public List<TrackData> getTrackData(){
		return this.trackData;
	}
}
