/*
 * Implements AppDatabase on top of Room's open-helper machinery. When Room opens the file, the
 * delegate creates or drops the four tables and checks that the schema on disk matches what the
 * entities expect. It also forwards create, open and destructive-migration events to any
 * registered callbacks. The invalidation tracker watches the same four tables so that observers
 * are told about writes. DAO accessors build each DAO lazily, once, and share it between threads.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.garrorel.audioplayer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile so a thread that sees a non-null value on the unlocked fast path
   * also sees a fully built DAO.
   */
  private volatile PlaylistDao _playlistDao;

  private volatile PlaylistSetDao _playlistSetDao;

  private volatile PlaylistSourceDao _playlistSourceDao;

  private volatile TrackInfoDao _trackInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1, and its callbacks are driven by RoomOpenHelper as the
    // database is created, migrated or opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must agree exactly with the Playlist
        // description in onValidateSchema, or every later open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lastTrackFilename` TEXT NOT NULL, `lastTrackPosition` INTEGER NOT NULL, `lastTrackDuration` INTEGER NOT NULL, `resumeLastPosition` INTEGER NOT NULL, `shufflePlayback` INTEGER NOT NULL, `playbackSpeed` REAL NOT NULL, `setId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistSet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // fileName has no NOT NULL constraint, unlike the other columns, and the validator below
        // also marks it as nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistSource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `fileName` TEXT, `includeDir` INTEGER NOT NULL)");
        // TrackInfo is keyed on hash with no AUTOINCREMENT, so each distinct hash value holds at
        // most one row, and the caller supplies the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackInfo` (`hash` INTEGER NOT NULL, `filepath` TEXT, `lastPosition` INTEGER NOT NULL, `hasArtwork` INTEGER NOT NULL, `artworkHash` TEXT, `duration` INTEGER NOT NULL, `directory` TEXT, `title` TEXT, `artist` TEXT, `album` TEXT, `trackNo` TEXT, `year` TEXT, `sampleRate` INTEGER NOT NULL, `encodingType` TEXT, `bitRate` INTEGER NOT NULL, PRIMARY KEY(`hash`))");
        // The master table stores the identity hash of this schema, so a later open can compare it
        // with the hash given to RoomOpenHelper and detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6899fa53e082f3ed91d62093c72882dd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped with IF EXISTS, so this works even on a file where some tables were
        // never created.
        _db.execSQL("DROP TABLE IF EXISTS `Playlist`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistSet`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistSource`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackInfo`");
        // Callbacks are told only after every table is gone. A null callback list skips
        // notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs once, right after createAllTables, when the file is first created. It does not
        // run on later opens.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database must be stored, and the tracker set up, before user callbacks run, so
        // that any query a callback makes already has a live connection and change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Full-text-search sync triggers are removed before a migration runs so they do not fire
        // while tables are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, builds the expected TableInfo, reads the real one from the file
      // and compares them. The first mismatch returns failure with both descriptions, and only
      // when all four match does it return success. The Column arguments are name, type, not-null,
      // position in the primary key (0 if not part of it), default value and a source flag. For
      // example, id is ("INTEGER", true, 1), meaning NOT NULL and the first primary-key column.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(9);
        _columnsPlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylist.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("lastTrackFilename", new TableInfo.Column("lastTrackFilename", "TEXT", true, 0, null, 1));
        _columnsPlaylist.put("lastTrackPosition", new TableInfo.Column("lastTrackPosition", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("lastTrackDuration", new TableInfo.Column("lastTrackDuration", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("resumeLastPosition", new TableInfo.Column("resumeLastPosition", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("shufflePlayback", new TableInfo.Column("shufflePlayback", "INTEGER", true, 0, null, 1));
        _columnsPlaylist.put("playbackSpeed", new TableInfo.Column("playbackSpeed", "REAL", true, 0, null, 1));
        _columnsPlaylist.put("setId", new TableInfo.Column("setId", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared, so a table on disk that has any would not
        // compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylist = new TableInfo("Playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final TableInfo _existingPlaylist = TableInfo.read(_db, "Playlist");
        if (! _infoPlaylist.equals(_existingPlaylist)) {
          // The message names the table and its entity class, then prints the expected and found
          // shapes, which shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "Playlist(com.garrorel.audioplayer.data.Playlist).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistSet = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaylistSet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistSet.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistSet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistSet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistSet = new TableInfo("PlaylistSet", _columnsPlaylistSet, _foreignKeysPlaylistSet, _indicesPlaylistSet);
        final TableInfo _existingPlaylistSet = TableInfo.read(_db, "PlaylistSet");
        if (! _infoPlaylistSet.equals(_existingPlaylistSet)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistSet(com.garrorel.audioplayer.data.PlaylistSet).\n"
                  + " Expected:\n" + _infoPlaylistSet + "\n"
                  + " Found:\n" + _existingPlaylistSet);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistSource = new HashMap<String, TableInfo.Column>(4);
        _columnsPlaylistSource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistSource.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 0, null, 1));
        // Here false marks fileName as nullable, matching its column definition in
        // createAllTables.
        _columnsPlaylistSource.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsPlaylistSource.put("includeDir", new TableInfo.Column("includeDir", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistSource = new TableInfo("PlaylistSource", _columnsPlaylistSource, _foreignKeysPlaylistSource, _indicesPlaylistSource);
        final TableInfo _existingPlaylistSource = TableInfo.read(_db, "PlaylistSource");
        if (! _infoPlaylistSource.equals(_existingPlaylistSource)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistSource(com.garrorel.audioplayer.data.PlaylistSource).\n"
                  + " Expected:\n" + _infoPlaylistSource + "\n"
                  + " Found:\n" + _existingPlaylistSource);
        }
        // All fifteen TrackInfo columns are listed, and hash alone is the primary key at position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsTrackInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsTrackInfo.put("hash", new TableInfo.Column("hash", "INTEGER", true, 1, null, 1));
        _columnsTrackInfo.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("lastPosition", new TableInfo.Column("lastPosition", "INTEGER", true, 0, null, 1));
        _columnsTrackInfo.put("hasArtwork", new TableInfo.Column("hasArtwork", "INTEGER", true, 0, null, 1));
        _columnsTrackInfo.put("artworkHash", new TableInfo.Column("artworkHash", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsTrackInfo.put("directory", new TableInfo.Column("directory", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("trackNo", new TableInfo.Column("trackNo", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("sampleRate", new TableInfo.Column("sampleRate", "INTEGER", true, 0, null, 1));
        _columnsTrackInfo.put("encodingType", new TableInfo.Column("encodingType", "TEXT", false, 0, null, 1));
        _columnsTrackInfo.put("bitRate", new TableInfo.Column("bitRate", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackInfo = new TableInfo("TrackInfo", _columnsTrackInfo, _foreignKeysTrackInfo, _indicesTrackInfo);
        final TableInfo _existingTrackInfo = TableInfo.read(_db, "TrackInfo");
        if (! _infoTrackInfo.equals(_existingTrackInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackInfo(com.garrorel.audioplayer.data.TrackInfo).\n"
                  + " Expected:\n" + _infoTrackInfo + "\n"
                  + " Found:\n" + _existingTrackInfo);
        }
        // This is reached only when every table compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6899fa53e082f3ed91d62093c72882dd", "4d4841fc2e884ec2a76902e1df59c4c9");
    // Wraps the delegate in a SQLite open-helper configuration that uses the database name from
    // the builder, then lets the configured factory create the actual helper.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no full-text shadow tables and no views whose base tables must
    // be tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four table names are watched, so a write to any other table would not notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Playlist","PlaylistSet","PlaylistSource","TrackInfo");
  }

  @Override
  public void clearAllTables() {
    // Under Room's rules this call rejects the main thread unless main-thread queries were
    // allowed, which AppDatabase does allow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs commit together or not at all. If one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the rest back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Playlist`");
      _db.execSQL("DELETE FROM `PlaylistSet`");
      _db.execSQL("DELETE FROM `PlaylistSource`");
      _db.execSQL("DELETE FROM `TrackInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file first, so the
      // compaction below can reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // compaction is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlaylistDao playlistDao() {
    // Uses double-checked locking: the first read avoids the lock once the DAO exists. The second
    // check inside the lock stops two threads that both saw null from each building their own
    // instance.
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
    // This accessor follows the same lazy, locked single-instance pattern as playlistDao.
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
    // This accessor follows the same lazy, locked single-instance pattern as playlistDao.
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
    // This accessor follows the same lazy, locked single-instance pattern, so all callers share
    // one TrackInfoDao per database.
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
