/*
 * Stores the files and folders a playlist is built from as PlaylistSource rows through Room.
 * insertAll writes a whole list in one transaction. deletePlaylistSources clears a playlist's rows
 * with a reused prepared statement, and getPlaylistSources reads them back, turning includeDir
 * between boolean and 1 or 0.
 */
package com.garrorel.audioplayer.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrorel.audioplayer.data.PlaylistSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for PlaylistSource rows. insertAll aborts on an id that is already taken.
 */
public final class PlaylistSourceDao_Impl implements PlaylistSourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaylistSource> __insertionAdapterOfPlaylistSource;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaylistSources;

  public PlaylistSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistSource = new EntityInsertionAdapter<PlaylistSource>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so each new source gets a fresh id. The column order fixes bind
        // indexes 1 to 4 below.
        return "INSERT OR ABORT INTO `PlaylistSource` (`id`,`playlistId`,`fileName`,`includeDir`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistSource value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.playlistId);
        if (value.fileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileName);
        }
        final int _tmp;
        // includeDir is stored as 1 or 0.
        _tmp = value.includeDir ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeletePlaylistSources = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlistsource WHERE playlistId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PlaylistSource> sources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted inside the one transaction begun above. If any row aborts,
      // setTransactionSuccessful is skipped and every row is rolled back. For example, if the
      // second of three sources clashes, none of the three is saved.
      __insertionAdapterOfPlaylistSource.insert(sources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlaylistSources(final long playlistId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaylistSources.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, playlistId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlaylistSources.release(_stmt);
    }
  }

  @Override
  public List<PlaylistSource> getPlaylistSources(final long playlistId) {
    // There is no ORDER BY, so the order of the sources is not fixed.
    final String _sql = "SELECT * FROM playlistsource WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfIncludeDir = CursorUtil.getColumnIndexOrThrow(_cursor, "includeDir");
      final List<PlaylistSource> _result = new ArrayList<PlaylistSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaylistSource _item;
        _item = new PlaylistSource();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.playlistId = _cursor.getLong(_cursorIndexOfPlaylistId);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncludeDir);
        // Any nonzero value reads back as true.
        _item.includeDir = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
