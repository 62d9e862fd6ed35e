/*
 * Receives playback events per file: start with a stream handle, stop with an error flag, position
 * and duration updates, and last known status.
 */
package com.garrorel.audioplayer.service;

public interface PlaybackEventsListener
{
    public void onStartPlayback(String filepath, int streamHandle);
    public void onStopPlayback(String filepath, boolean error);
    public void onPosition(String filepath, long position, long duration);
    public void onLastStatus(String filepath, boolean is_playing, int streamHandle);
}
