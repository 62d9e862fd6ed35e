/*
 * Declares the queries Room runs against the Playlist table. These cover listing by set, reading
 * and inserting, partial updates of the last track, position and speed, and deletes. Reads that
 * list rows leave out the row with id -1, while getAll and getPlaylist do not.
 */
package com.garrorel.audioplayer.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrorel.audioplayer.data.Playlist;

import java.util.List;

@Dao
public interface PlaylistDao {

    /**
     * Both this query and getSaved drop the row whose id is -1, while getAll returns it.
     */
    @Query("SELECT * FROM playlist WHERE setId = :setId AND id != -1")
    List<Playlist> getBySetId(long setId);

    @Query("SELECT * FROM playlist WHERE id != -1")
    List<Playlist> getSaved();

    @Query("SELECT * FROM playlist")
    List<Playlist> getAll();

    /**
     * With REPLACE, inserting a playlist whose id already exists deletes the old row and writes
     * the new one. The returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Playlist playlist);

    @Query("SELECT * FROM playlist WHERE id = :id LIMIT 1")
    Playlist getPlaylist(long id);

    /**
     * An id that matches no row updates nothing and raises no error.
     */
    @Query("UPDATE playlist SET lastTrackFilename = :lastTrackFilename WHERE id = :id")
    void updateLastTrack(long id, String lastTrackFilename);

    @Query("UPDATE playlist SET lastTrackPosition = :lastTrackPosition, lastTrackDuration = :lastTrackDuration WHERE id = :id")
    void updateLastPosition(long id, long lastTrackPosition, long lastTrackDuration);

    @Query("UPDATE playlist SET playbackSpeed = :speed WHERE id = :id")
    void updateSpeed(long id, float speed);

    /**
     * This deletes the row whose primary key equals item's id. The other fields of item are not
     * compared.
     */
    @Delete
    void delete(Playlist item);

    @Query("DELETE FROM playlist WHERE id = :id")
    void delete(long id);

}
