/*
 * Room entity naming a group of playlists. Three fixed ids give built-in groups for music, books
 * and podcasts, and Playlist.setId defaults to the music one.
 */
package com.garrorel.audioplayer.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "playlist_set")
public class PlaylistSet {

    public static final long MUSIC_ID = 1;
    public static final long BOOKS_ID = 2;
    public static final long PODCASTS_ID = 3;
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id = 0;
    @ColumnInfo(name = "name")
    public String name = "";

    public PlaylistSet() {
    }

    @Ignore
    public PlaylistSet(String name) {
        this.name = name;
    }

    @Ignore
    public PlaylistSet(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
