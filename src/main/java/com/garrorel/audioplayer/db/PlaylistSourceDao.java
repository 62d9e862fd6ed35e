/*
 * Room interface for the playlistsource table: lists a playlist's sources, deletes all of them, or
 * inserts a batch.
 */
package com.garrorel.audioplayer.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garrorel.audioplayer.data.PlaylistSource;

import java.util.List;

/**
 * Sources are read and deleted by their playlist id.
 */
@Dao
public interface PlaylistSourceDao {

    @Query("SELECT * FROM playlistsource WHERE playlistId = :playlistId")
    List<PlaylistSource> getPlaylistSources(long playlistId);

    /**
     * Deleting from a playlist that has no sources is not an error.
     */
    @Query("DELETE FROM playlistsource WHERE playlistId = :playlistId")
    void deletePlaylistSources(long playlistId);

    @Insert
    void insertAll(List<PlaylistSource> sources);

}
