/*
 * Message carrying a playlist whose info should be redrawn, plus whether it is the current one.
 */
package com.garrorel.audioplayer.events;

import com.garrorel.audioplayer.data.Playlist;

public class EventRefreshPlaylistInfo {
    public Playlist playlist;
    public boolean isCurrent;

    public EventRefreshPlaylistInfo(Playlist playlist, boolean isCurrent) {
        this.playlist = playlist;
        this.isCurrent = isCurrent;
    }
}
