/*
 * Message carrying a playlist to display and whether the view should scroll to its track.
 */
package com.garrorel.audioplayer.events;

import com.garrorel.audioplayer.data.Playlist;

public class EventShowPlaylist {
    public Playlist playlist;
    public boolean scrollToTrack;

    public EventShowPlaylist(Playlist playlist, boolean scrollToTrack) {
        this.playlist = playlist;
        this.scrollToTrack = scrollToTrack;
    }
}
