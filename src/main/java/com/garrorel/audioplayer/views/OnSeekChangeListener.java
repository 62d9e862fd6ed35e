/*
 * Declares two callbacks that receive a float seek position: one while it changes, one once it
 * completes.
 */
package com.garrorel.audioplayer.views;

public interface OnSeekChangeListener {
    void onSeekChanged(float seekPos);

    void onSeekComplete(float seekPos);
}
