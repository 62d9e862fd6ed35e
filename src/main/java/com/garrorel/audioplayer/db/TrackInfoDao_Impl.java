/*
 * Stores and reads TrackInfo rows in a Room-managed SQLite table, using each track's hash as the
 * lookup key. The constructor builds three reusable statement adapters: insert-or-replace, delete
 * by hash, and update by hash. Each adapter binds a TrackInfo's fields to numbered placeholders.
 * insert, delete and update each run one adapter inside its own transaction. getAll and findByHash
 * run SELECT queries and copy each cursor row back into a new TrackInfo, finding every column by
 * name. Every public method first asserts that it is not running inside a suspending transaction.
 */
package com.garrorel.audioplayer.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrorel.audioplayer.data.TrackInfo;

import java.util.ArrayList;
import java.util.List;

public final class TrackInfoDao_Impl implements TrackInfoDao {
  /**
   * The database that all three adapters and both queries run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackInfo> __insertionAdapterOfTrackInfo;

  private final EntityDeletionOrUpdateAdapter<TrackInfo> __deletionAdapterOfTrackInfo;

  private final EntityDeletionOrUpdateAdapter<TrackInfo> __updateAdapterOfTrackInfo;

  public TrackInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The positional bind below must follow the column order written in this INSERT: hash is 1,
    // filepath is 2, and so on up to bitRate at 15.
    this.__insertionAdapterOfTrackInfo = new EntityInsertionAdapter<TrackInfo>(__db) {
      // OR REPLACE makes a row that conflicts with a uniqueness constraint replace the existing
      // row instead of failing the insert.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrackInfo` (`hash`,`filepath`,`lastPosition`,`hasArtwork`,`artworkHash`,`duration`,`directory`,`title`,`artist`,`album`,`trackNo`,`year`,`sampleRate`,`encodingType`,`bitRate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackInfo value) {
        stmt.bindLong(1, value.hash);
        if (value.filepath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.filepath);
        }
        stmt.bindLong(3, value.lastPosition);
        final int _tmp;
        // The boolean is stored as the integer 1 or 0. Readers turn any nonzero value back into
        // true.
        _tmp = value.hasArtwork ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.artworkHash == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.artworkHash);
        }
        // duration and lastPosition are bound as longs. sampleRate and bitRate are also bound as
        // longs but are read back with getInt.
        stmt.bindLong(6, value.duration);
        if (value.directory == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.directory);
        }
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
        if (value.artist == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.artist);
        }
        if (value.album == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.album);
        }
        if (value.trackNo == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.trackNo);
        }
        if (value.year == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.year);
        }
        stmt.bindLong(13, value.sampleRate);
        if (value.encodingType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.encodingType);
        }
        stmt.bindLong(15, value.bitRate);
      }
    };
    // Only the hash is bound, so every other field of the passed TrackInfo is ignored when
    // deleting.
    this.__deletionAdapterOfTrackInfo = new EntityDeletionOrUpdateAdapter<TrackInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TrackInfo` WHERE `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackInfo value) {
        stmt.bindLong(1, value.hash);
      }
    };
    // Rewrites all fifteen columns of the row whose hash equals the track's hash. OR ABORT stops
    // this statement with an error if a constraint is violated.
    this.__updateAdapterOfTrackInfo = new EntityDeletionOrUpdateAdapter<TrackInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TrackInfo` SET `hash` = ?,`filepath` = ?,`lastPosition` = ?,`hasArtwork` = ?,`artworkHash` = ?,`duration` = ?,`directory` = ?,`title` = ?,`artist` = ?,`album` = ?,`trackNo` = ?,`year` = ?,`sampleRate` = ?,`encodingType` = ?,`bitRate` = ? WHERE `hash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackInfo value) {
        stmt.bindLong(1, value.hash);
        if (value.filepath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.filepath);
        }
        stmt.bindLong(3, value.lastPosition);
        final int _tmp;
        _tmp = value.hasArtwork ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.artworkHash == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.artworkHash);
        }
        stmt.bindLong(6, value.duration);
        if (value.directory == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.directory);
        }
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
        if (value.artist == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.artist);
        }
        if (value.album == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.album);
        }
        if (value.trackNo == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.trackNo);
        }
        if (value.year == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.year);
        }
        stmt.bindLong(13, value.sampleRate);
        if (value.encodingType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.encodingType);
        }
        stmt.bindLong(15, value.bitRate);
        // Placeholder 16 is the WHERE hash and gets the same value as placeholder 1. The row is
        // therefore found by the track's current hash, and the hash column keeps that same value.
        stmt.bindLong(16, value.hash);
      }
    };
  }

  @Override
  public long insert(final TrackInfo track) {
    // Each write is wrapped in begin, setTransactionSuccessful and end. If binding or executing
    // throws, setTransactionSuccessful is skipped, and endTransaction in the finally block rolls
    // the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID that SQLite assigns to the inserted row.
      final long _result = __insertionAdapterOfTrackInfo.insertAndReturnId(track);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrackInfo track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the hash matches no row, this deletes nothing and still commits.
      __deletionAdapterOfTrackInfo.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrackInfo track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this hash, the update changes nothing.
      __updateAdapterOfTrackInfo.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrackInfo> getAll() {
    // SQLite table names are case-insensitive, so this lowercase name refers to the same
    // `TrackInfo` table the adapters write to.
    final String _sql = "SELECT * FROM trackinfo";
    // Borrows a pooled query object with zero bind arguments. It must be released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the table's column order does not matter.
      // A missing column throws before any row is read.
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
      final int _cursorIndexOfHasArtwork = CursorUtil.getColumnIndexOrThrow(_cursor, "hasArtwork");
      final int _cursorIndexOfArtworkHash = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkHash");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "directory");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfTrackNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trackNo");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleRate");
      final int _cursorIndexOfEncodingType = CursorUtil.getColumnIndexOrThrow(_cursor, "encodingType");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final List<TrackInfo> _result = new ArrayList<TrackInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackInfo _item;
        _item = new TrackInfo();
        _item.hash = _cursor.getLong(_cursorIndexOfHash);
        _item.filepath = _cursor.getString(_cursorIndexOfFilepath);
        _item.lastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasArtwork);
        // Reverses the 1/0 encoding used by bind: for example, 0 becomes false and 1 or any other
        // nonzero value becomes true.
        _item.hasArtwork = _tmp != 0;
        _item.artworkHash = _cursor.getString(_cursorIndexOfArtworkHash);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.directory = _cursor.getString(_cursorIndexOfDirectory);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.artist = _cursor.getString(_cursorIndexOfArtist);
        _item.album = _cursor.getString(_cursorIndexOfAlbum);
        _item.trackNo = _cursor.getString(_cursorIndexOfTrackNo);
        _item.year = _cursor.getString(_cursorIndexOfYear);
        _item.sampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
        _item.encodingType = _cursor.getString(_cursorIndexOfEncodingType);
        _item.bitRate = _cursor.getInt(_cursorIndexOfBitRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TrackInfo findByHash(final long hash) {
    // LIMIT 1 keeps at most one row, so at most one TrackInfo is built.
    final String _sql = "SELECT * FROM trackinfo WHERE hash = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the requested hash to the single ? placeholder, index 1.
    _statement.bindLong(_argIndex, hash);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
      final int _cursorIndexOfHasArtwork = CursorUtil.getColumnIndexOrThrow(_cursor, "hasArtwork");
      final int _cursorIndexOfArtworkHash = CursorUtil.getColumnIndexOrThrow(_cursor, "artworkHash");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "directory");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfTrackNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trackNo");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleRate");
      final int _cursorIndexOfEncodingType = CursorUtil.getColumnIndexOrThrow(_cursor, "encodingType");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final TrackInfo _result;
      // If no row matches, moveToFirst returns false and the method returns null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        _result = new TrackInfo();
        _result.hash = _cursor.getLong(_cursorIndexOfHash);
        _result.filepath = _cursor.getString(_cursorIndexOfFilepath);
        _result.lastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasArtwork);
        _result.hasArtwork = _tmp != 0;
        _result.artworkHash = _cursor.getString(_cursorIndexOfArtworkHash);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.directory = _cursor.getString(_cursorIndexOfDirectory);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.artist = _cursor.getString(_cursorIndexOfArtist);
        _result.album = _cursor.getString(_cursorIndexOfAlbum);
        _result.trackNo = _cursor.getString(_cursorIndexOfTrackNo);
        _result.year = _cursor.getString(_cursorIndexOfYear);
        _result.sampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
        _result.encodingType = _cursor.getString(_cursorIndexOfEncodingType);
        _result.bitRate = _cursor.getInt(_cursorIndexOfBitRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
