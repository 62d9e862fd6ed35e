/*
 * The player's states, with DUCKED kept as a separate state beside PLAY.
 */
package com.garrorel.audioplayer.service;

public enum PlaybackState {
    STOPPED,
    PLAY,
    DUCKED,
    PAUSED,
}
