/*
 * Keeps one Room database for the whole process. It is built once when the class loads, from
 * MyApp's context, with main-thread queries allowed, and it exposes the four DAO accessors.
 */
package com.garrorel.audioplayer.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garrorel.audioplayer.MyApp;

public abstract class AppDatabase extends RoomDatabase {

    private static final AppDatabase INSTANCE;

    static {
        // This runs on the first use of AppDatabase, so MyApp.getContext() must already return a
        // context by then.
        INSTANCE = Room.databaseBuilder(MyApp.getContext(), AppDatabase.class, "player.db")
                .allowMainThreadQueries()
                .build();
    }

    public static AppDatabase get() {
        return INSTANCE;
    }


    abstract public PlaylistDao playlistDao();

    abstract public PlaylistSetDao playlistSetDao();

    abstract public PlaylistSourceDao playlistSourceDao();

    abstract public TrackInfoDao trackInfoDao();

}
