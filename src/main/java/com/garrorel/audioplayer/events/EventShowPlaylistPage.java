/*
 * Argument-free message asking the UI to switch to the playlist page.
 */
package com.garrorel.audioplayer.events;

public class EventShowPlaylistPage {

    public EventShowPlaylistPage() {
    }
}
