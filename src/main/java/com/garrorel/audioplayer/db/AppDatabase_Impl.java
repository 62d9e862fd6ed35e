package com.garrorel.audioplayer.db;

import androidx.room.f_2;
import androidx.room.j_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import n0.g_2;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile PlaylistDao _playlistDao;

  private volatile PlaylistSetDao _playlistSetDao;

  private volatile PlaylistSourceDao _playlistSourceDao;

  private volatile TrackInfoDao _trackInfoDao;

  @Override
  protected o0.c_2 createOpenHelper(androidx.room.a configuration) {
    // The identity hash written into room_master_table below must stay the same string as the
    // first hash passed after this callback.
    final j_2 _openCallback = new j_2(configuration, new j_2.a(1) {
      @Override
      public void createAllTables(o0.b_2 _db) {
        // Playlist.setId and PlaylistSource.playlistId carry no FOREIGN KEY clause, so deleting a
        // parent row leaves its children in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lastTrackFilename` TEXT NOT NULL, `lastTrackPosition` INTEGER NOT NULL, `lastTrackDuration` INTEGER NOT NULL, `resumeLastPosition` INTEGER NOT NULL, `shufflePlayback` INTEGER NOT NULL, `playbackSpeed` REAL NOT NULL, `setId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistSet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistSource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `fileName` TEXT, `includeDir` INTEGER NOT NULL)");
        // TrackInfo has no autoincrement id: hash is the sole key, so there is one row per hash
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackInfo` (`hash` INTEGER NOT NULL, `filepath` TEXT, `lastPosition` INTEGER NOT NULL, `hasArtwork` INTEGER NOT NULL, `artworkHash` TEXT, `duration` INTEGER NOT NULL, `directory` TEXT, `title` TEXT, `artist` TEXT, `album` TEXT, `trackNo` TEXT, `year` TEXT, `sampleRate` INTEGER NOT NULL, `encodingType` TEXT, `bitRate` INTEGER NOT NULL, PRIMARY KEY(`hash`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row, even if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6899fa53e082f3ed91d62093c72882dd')");
      }

      @Override
      public void dropAllTables(o0.b_2 _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Playlist`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistSet`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistSource`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackInfo`");
        // Registered callbacks are told only after all four tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void onCreate(o0.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(o0.b_2 _db) {
        // The handle is stored before the invalidation tracker starts and before callbacks run, so
        // both see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(o0.b_2 _db) {
        n0.c_2.a(_db);
      }

      @Override
      public void onPostMigrate(o0.b_2 _db) {
      }

      @Override
      protected j_2.b_2 onValidateSchema(o0.b_2 _db) {
        // Each map is sized to its table's column count: 9, 2, 4 and 15.
        final HashMap<String, g_2.a> _columnsPlaylist = new HashMap<String, g_2.a>(9);
        // These entries must match the CREATE TABLE statement above column for column. The third
        // argument is true exactly for NOT NULL columns, and the fourth is 1 only for the primary
        // key.
        _columnsPlaylist.put("id", new g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylist.put("name", new g_2.a("name", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("lastTrackFilename", new g_2.a("lastTrackFilename", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("lastTrackPosition", new g_2.a("lastTrackPosition", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("lastTrackDuration", new g_2.a("lastTrackDuration", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("resumeLastPosition", new g_2.a("resumeLastPosition", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("shufflePlayback", new g_2.a("shufflePlayback", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("playbackSpeed", new g_2.a("playbackSpeed", "REAL", true, 0, null, 1));
        _columnsPlaylist.put("setId", new g_2.a("setId", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPlaylist = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPlaylist = new HashSet<g_2.d_2>(0);
        final g_2 _infoPlaylist = new g_2("Playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final g_2 _existingPlaylist = g_2.a(_db, "Playlist");
        // Validation stops at the first table that differs, and the message shows both the
        // expected and the found layout.
        if (! _infoPlaylist.equals(_existingPlaylist)) {
          return new j_2.b_2(false, "Playlist(com.garrorel.audioplayer.data.Playlist).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        final HashMap<String, g_2.a> _columnsPlaylistSet = new HashMap<String, g_2.a>(2);
        _columnsPlaylistSet.put("id", new g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistSet.put("name", new g_2.a("name", "TEXT", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPlaylistSet = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPlaylistSet = new HashSet<g_2.d_2>(0);
        final g_2 _infoPlaylistSet = new g_2("PlaylistSet", _columnsPlaylistSet, _foreignKeysPlaylistSet, _indicesPlaylistSet);
        final g_2 _existingPlaylistSet = g_2.a(_db, "PlaylistSet");
        if (! _infoPlaylistSet.equals(_existingPlaylistSet)) {
          return new j_2.b_2(false, "PlaylistSet(com.garrorel.audioplayer.data.PlaylistSet).\n"
                  + " Expected:\n" + _infoPlaylistSet + "\n"
                  + " Found:\n" + _existingPlaylistSet);
        }
        final HashMap<String, g_2.a> _columnsPlaylistSource = new HashMap<String, g_2.a>(4);
        _columnsPlaylistSource.put("id", new g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistSource.put("playlistId", new g_2.a("playlistId", "INTEGER", true, 0, null, 1));
        // fileName is nullable here, as in its CREATE TABLE, unlike Playlist.lastTrackFilename.
        _columnsPlaylistSource.put("fileName", new g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsPlaylistSource.put("includeDir", new g_2.a("includeDir", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysPlaylistSource = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesPlaylistSource = new HashSet<g_2.d_2>(0);
        final g_2 _infoPlaylistSource = new g_2("PlaylistSource", _columnsPlaylistSource, _foreignKeysPlaylistSource, _indicesPlaylistSource);
        final g_2 _existingPlaylistSource = g_2.a(_db, "PlaylistSource");
        if (! _infoPlaylistSource.equals(_existingPlaylistSource)) {
          return new j_2.b_2(false, "PlaylistSource(com.garrorel.audioplayer.data.PlaylistSource).\n"
                  + " Expected:\n" + _infoPlaylistSource + "\n"
                  + " Found:\n" + _existingPlaylistSource);
        }
        final HashMap<String, g_2.a> _columnsTrackInfo = new HashMap<String, g_2.a>(15);
        _columnsTrackInfo.put("hash", new g_2.a("hash", "INTEGER", true, 1, null, 1));
        _columnsTrackInfo.put("filepath", new g_2.a("filepath", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("lastPosition", new g_2.a("lastPosition", "INTEGER", true, 0, null, 1));
        _columnsTrackInfo.put("hasArtwork", new g_2.a("hasArtwork", "INTEGER", true, 0, null, 1));
        _columnsTrackInfo.put("artworkHash", new g_2.a("artworkHash", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("duration", new g_2.a("duration", "INTEGER", true, 0, null, 1));
        _columnsTrackInfo.put("directory", new g_2.a("directory", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("title", new g_2.a("title", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("artist", new g_2.a("artist", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("album", new g_2.a("album", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("trackNo", new g_2.a("trackNo", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("year", new g_2.a("year", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("sampleRate", new g_2.a("sampleRate", "INTEGER", true, 0, null, 1));
        _columnsTrackInfo.put("encodingType", new g_2.a("encodingType", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("bitRate", new g_2.a("bitRate", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysTrackInfo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesTrackInfo = new HashSet<g_2.d_2>(0);
        final g_2 _infoTrackInfo = new g_2("TrackInfo", _columnsTrackInfo, _foreignKeysTrackInfo, _indicesTrackInfo);
        final g_2 _existingTrackInfo = g_2.a(_db, "TrackInfo");
        if (! _infoTrackInfo.equals(_existingTrackInfo)) {
          return new j_2.b_2(false, "TrackInfo(com.garrorel.audioplayer.data.TrackInfo).\n"
                  + " Expected:\n" + _infoTrackInfo + "\n"
                  + " Found:\n" + _existingTrackInfo);
        }
        // Reached only when all four tables match.
        return new j_2.b_2(true, null);
      }
    }, "6899fa53e082f3ed91d62093c72882dd", "4d4841fc2e884ec2a76902e1df59c4c9");
    final o0.c_2.b_2.a _sqliteConfigBuilder = o0.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final o0.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final o0.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected f_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table created above must be listed here. No shadow tables or views are tracked.
    return new f_2(this, _shadowTablesMap, _viewTables, "Playlist","PlaylistSet","PlaylistSource","TrackInfo");
  }

  @Override
  public void clearAllTables() {
    // Blocking work: the call is rejected on the main thread.
    super.assertNotMainThread();
    final o0.b_2 _db = super.getOpenHelper().b();
    try {
      // All four DELETEs share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Playlist`");
      _db.execSQL("DELETE FROM `PlaylistSet`");
      _db.execSQL("DELETE FROM `PlaylistSource`");
      _db.execSQL("DELETE FROM `TrackInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even when a DELETE throws. The cursor is closed at
      // once and is not read.
      _db.k0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller holds an outer transaction, the
      // file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlaylistDao playlistDao() {
    // volatile makes the unlocked read see a fully built DAO. The locked recheck means each DAO is
    // created at most once per database instance.
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public PlaylistSetDao playlistSetDao() {
    if (_playlistSetDao != null) {
      return _playlistSetDao;
    } else {
      synchronized(this) {
        if(_playlistSetDao == null) {
          _playlistSetDao = new PlaylistSetDao_Impl(this);
        }
        return _playlistSetDao;
      }
    }
  }

  @Override
  public PlaylistSourceDao playlistSourceDao() {
    if (_playlistSourceDao != null) {
      return _playlistSourceDao;
    } else {
      synchronized(this) {
        if(_playlistSourceDao == null) {
          _playlistSourceDao = new PlaylistSourceDao_Impl(this);
        }
        return _playlistSourceDao;
      }
    }
  }

  @Override
  public TrackInfoDao trackInfoDao() {
    if (_trackInfoDao != null) {
      return _trackInfoDao;
    } else {
      synchronized(this) {
        if(_trackInfoDao == null) {
          _trackInfoDao = new TrackInfoDao_Impl(this);
        }
        return _trackInfoDao;
      }
    }
  }
}
