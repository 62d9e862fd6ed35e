/*
 * Maps Playlist objects to and from the playlist table through Room. The whole-entity writes,
 * insert and delete(Playlist), use entity adapters. The single-column updates and delete by id
 * reuse shared prepared statements, which are acquired, bound, run and then released. Each write
 * runs in its own transaction, and each read builds a new Playlist per cursor row, turning the two
 * flag columns from integers into booleans. getSaved and getBySetId leave out the row whose id is
 * -1, while getAll keeps it.
 */
package com.garrorel.audioplayer.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrorel.audioplayer.data.Playlist;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for Playlist rows. insert replaces a row with the same id; an id of 0 gets a new one.
 */
public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * This database runs every statement and transaction in this DAO.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Playlist> __insertionAdapterOfPlaylist;

  private final EntityDeletionOrUpdateAdapter<Playlist> __deletionAdapterOfPlaylist;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement. acquire hands it out, and release
   * must return it so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTrack;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastPosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSpeed;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylist = new EntityInsertionAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 9 in bind below. Adding or moving a column
        // means changing both places.
        return "INSERT OR REPLACE INTO `Playlist` (`id`,`name`,`lastTrackFilename`,`lastTrackPosition`,`lastTrackDuration`,`resumeLastPosition`,`shufflePlayback`,`playbackSpeed`,`setId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.lastTrackFilename == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lastTrackFilename);
        }
        stmt.bindLong(4, value.lastTrackPosition);
        stmt.bindLong(5, value.lastTrackDuration);
        // Booleans are stored as 1 or 0. The read methods map any nonzero value back to true.
        final int _tmp;
        _tmp = value.resumeLastPosition ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.shufflePlayback ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The float is widened to double for binding and read back with getFloat.
        stmt.bindDouble(8, value.playbackSpeed);
        stmt.bindLong(9, value.setId);
      }
    };
    this.__deletionAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed Playlist matters. Its other fields are ignored.
        return "DELETE FROM `Playlist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfUpdateLastTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so "playlist" here and "Playlist" in the adapters name
        // the same table.
        final String _query = "UPDATE playlist SET lastTrackFilename = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlist SET lastTrackPosition = ?, lastTrackDuration = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSpeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE playlist SET playbackSpeed = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Playlist playlist) {
    // This Room check fails if the call happens inside a suspending transaction, before any work
    // is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written. That is the new id for a playlist whose id is 0, or the given
      // id when an existing row is replaced.
      final long _result = __insertionAdapterOfPlaylist.insertAndReturnId(playlist);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Playlist item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. A Playlist whose id has no row deletes nothing and
      // raises no error.
      __deletionAdapterOfPlaylist.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLastTrack(final long id, final String lastTrackFilename) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. The finally block releases it even if
    // the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTrack.acquire();
    int _argIndex = 1;
    // A null filename is stored as SQL NULL.
    if (lastTrackFilename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastTrackFilename);
    }
    // Indexes follow the order of the ? placeholders: filename first, then id.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no row updates nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastTrack.release(_stmt);
    }
  }

  @Override
  public void updateLastPosition(final long id, final long lastTrackPosition,
      final long lastTrackDuration) {
    __db.assertNotSuspendingTransaction();
    // Binds position, then duration, then id, matching the three placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastPosition.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastTrackPosition);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lastTrackDuration);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastPosition.release(_stmt);
    }
  }

  @Override
  public void updateSpeed(final long id, final float speed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpeed.acquire();
    int _argIndex = 1;
    // The float goes in as a double. For example, 1.25f binds exactly 1.25, but 1.1f binds
    // 1.100000023841858.
    _stmt.bindDouble(_argIndex, speed);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSpeed.release(_stmt);
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // This removes the same row as delete(Playlist) but needs only the id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Playlist> getBySetId(final long setId) {
    // The id != -1 filter keeps the row with id -1 out of this list.
    final String _sql = "SELECT * FROM playlist WHERE setId = ? AND id != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setId);
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once per query. A missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastTrackFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackFilename");
      final int _cursorIndexOfLastTrackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackPosition");
      final int _cursorIndexOfLastTrackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackDuration");
      final int _cursorIndexOfResumeLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeLastPosition");
      final int _cursorIndexOfShufflePlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "shufflePlayback");
      final int _cursorIndexOfPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackSpeed");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
      // The list is sized to the row count, so it holds exactly one Playlist per row.
      final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Playlist _item;
        _item = new Playlist();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // A NULL name or filename comes back as null.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.lastTrackFilename = _cursor.getString(_cursorIndexOfLastTrackFilename);
        _item.lastTrackPosition = _cursor.getLong(_cursorIndexOfLastTrackPosition);
        _item.lastTrackDuration = _cursor.getLong(_cursorIndexOfLastTrackDuration);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfResumeLastPosition);
        _item.resumeLastPosition = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShufflePlayback);
        _item.shufflePlayback = _tmp_1 != 0;
        _item.playbackSpeed = _cursor.getFloat(_cursorIndexOfPlaybackSpeed);
        _item.setId = _cursor.getLong(_cursorIndexOfSetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Playlist> getSaved() {
    // There is no ORDER BY, so the order of the saved playlists is not fixed.
    final String _sql = "SELECT * FROM playlist WHERE id != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastTrackFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackFilename");
      final int _cursorIndexOfLastTrackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackPosition");
      final int _cursorIndexOfLastTrackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackDuration");
      final int _cursorIndexOfResumeLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeLastPosition");
      final int _cursorIndexOfShufflePlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "shufflePlayback");
      final int _cursorIndexOfPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackSpeed");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
      final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Playlist _item;
        _item = new Playlist();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.lastTrackFilename = _cursor.getString(_cursorIndexOfLastTrackFilename);
        _item.lastTrackPosition = _cursor.getLong(_cursorIndexOfLastTrackPosition);
        _item.lastTrackDuration = _cursor.getLong(_cursorIndexOfLastTrackDuration);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfResumeLastPosition);
        _item.resumeLastPosition = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShufflePlayback);
        _item.shufflePlayback = _tmp_1 != 0;
        _item.playbackSpeed = _cursor.getFloat(_cursorIndexOfPlaybackSpeed);
        _item.setId = _cursor.getLong(_cursorIndexOfSetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Playlist> getAll() {
    // Unlike getSaved, this list includes the row with id -1.
    final String _sql = "SELECT * FROM playlist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastTrackFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackFilename");
      final int _cursorIndexOfLastTrackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackPosition");
      final int _cursorIndexOfLastTrackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackDuration");
      final int _cursorIndexOfResumeLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeLastPosition");
      final int _cursorIndexOfShufflePlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "shufflePlayback");
      final int _cursorIndexOfPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackSpeed");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
      final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Playlist _item;
        _item = new Playlist();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.lastTrackFilename = _cursor.getString(_cursorIndexOfLastTrackFilename);
        _item.lastTrackPosition = _cursor.getLong(_cursorIndexOfLastTrackPosition);
        _item.lastTrackDuration = _cursor.getLong(_cursorIndexOfLastTrackDuration);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfResumeLastPosition);
        _item.resumeLastPosition = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShufflePlayback);
        _item.shufflePlayback = _tmp_1 != 0;
        _item.playbackSpeed = _cursor.getFloat(_cursorIndexOfPlaybackSpeed);
        _item.setId = _cursor.getLong(_cursorIndexOfSetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Playlist getPlaylist(final long id) {
    // Because id is matched exactly, LIMIT 1 returns at most the one row.
    final String _sql = "SELECT * FROM playlist WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastTrackFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackFilename");
      final int _cursorIndexOfLastTrackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackPosition");
      final int _cursorIndexOfLastTrackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTrackDuration");
      final int _cursorIndexOfResumeLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "resumeLastPosition");
      final int _cursorIndexOfShufflePlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "shufflePlayback");
      final int _cursorIndexOfPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackSpeed");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
      final Playlist _result;
      // With no matching row, moveToFirst is false and the method returns null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        _result = new Playlist();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.lastTrackFilename = _cursor.getString(_cursorIndexOfLastTrackFilename);
        _result.lastTrackPosition = _cursor.getLong(_cursorIndexOfLastTrackPosition);
        _result.lastTrackDuration = _cursor.getLong(_cursorIndexOfLastTrackDuration);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfResumeLastPosition);
        _result.resumeLastPosition = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShufflePlayback);
        _result.shufflePlayback = _tmp_1 != 0;
        _result.playbackSpeed = _cursor.getFloat(_cursorIndexOfPlaybackSpeed);
        _result.setId = _cursor.getLong(_cursorIndexOfSetId);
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
