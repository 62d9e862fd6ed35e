/*
 * Argument-free message asking a list to scroll back to its start.
 */
package com.garrorel.audioplayer.events;

public class EventScrollToTop {

    public EventScrollToTop() {
    }
}
