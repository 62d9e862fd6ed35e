/*
 * Argument-free message asking listeners to refresh their playlists list.
 */
package com.garrorel.audioplayer.events;

public class EventInvalidatePlaylistsAdapter {

    public EventInvalidatePlaylistsAdapter() {
    }
}
