/*
 * Playlist with default state: the unsaved id and no sources or tracks.
 */
package com.garrorel.audioplayer.data;

public class NullPlaylist extends Playlist {
    public NullPlaylist() {
        super();
    }
}
