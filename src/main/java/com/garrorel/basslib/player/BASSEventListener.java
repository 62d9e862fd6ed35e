/*
 * Callbacks through which BASSMediaPlayer reports initialization, playback changes, position,
 * completion, errors and release.
 */
package com.garrorel.basslib.player;

public interface BASSEventListener {
    void onComplete();
    void onError(int errorCode);
    void onInitCompleted();
    void onPausePlayback(long position);
    void onPositionUpdate(long position, long duration);
    void onReleased();
    void onStartPlayback(int handle, long seekPosition, long duration);
    void onStopPlayback(long position);
}
