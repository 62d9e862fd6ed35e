/*
 * Room interface for trackinfo rows. It inserts, updates, deletes and lists them, and finds one by
 * its hash.
 */
package com.garrorel.audioplayer.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garrorel.audioplayer.data.TrackInfo;

import java.util.List;

/**
 * Rows are keyed by TrackInfo.hash; insert replaces a row with the same hash.
 */
@Dao
public interface TrackInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TrackInfo track);

    @Delete
    void delete(TrackInfo track);

    @Update
    void update(TrackInfo track);

    @Query("SELECT * FROM trackinfo")
    List<TrackInfo> getAll();

    /**
     * Returns null when no row has this hash.
     */
    @Query("SELECT * FROM trackinfo WHERE hash = :hash LIMIT 1")
    TrackInfo findByHash(long hash);

}
