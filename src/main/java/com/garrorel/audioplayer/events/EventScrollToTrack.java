/*
 * Message asking to scroll to a track, animated or not.
 */
package com.garrorel.audioplayer.events;

public class EventScrollToTrack {
    public boolean smoothScroll;

    public EventScrollToTrack(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }
}
