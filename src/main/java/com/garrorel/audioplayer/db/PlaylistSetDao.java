package com.garrorel.audioplayer.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garrorel.audioplayer.data.PlaylistSet;

import java.util.List;

/**
 * getAll is ordered by id, so list positions follow the fixed ids of the built-in sets.
 */
@Dao
public interface PlaylistSetDao {

    @Query("SELECT COUNT(*) FROM playlistset")
    int getCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(PlaylistSet set);

    @Query("SELECT * FROM playlistset ORDER BY id")
    List<PlaylistSet> getAll();

}
