/*
 * Stores and reads PlaylistSet rows through Room. insert writes one set with INSERT OR REPLACE
 * inside a transaction. getCount and getAll run one-off queries whose cursor and statement are
 * freed in finally, and getAll returns the sets in id order.
 */
package com.garrorel.audioplayer.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrorel.audioplayer.data.PlaylistSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for PlaylistSet rows. insert replaces a row with the same id.
 */
public final class PlaylistSetDao_Impl implements PlaylistSetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlaylistSet> __insertionAdapterOfPlaylistSet;

  public PlaylistSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistSet = new EntityInsertionAdapter<PlaylistSet>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite picks a new id. A nonzero id that already
        // exists overwrites that row's name.
        return "INSERT OR REPLACE INTO `PlaylistSet` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistSet value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
  }

  @Override
  public long insert(final PlaylistSet set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the row written, either the new one or the given one.
      final long _result = __insertionAdapterOfPlaylistSet.insertAndReturnId(set);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM playlistset";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch is reached only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PlaylistSet> getAll() {
    final String _sql = "SELECT * FROM playlistset ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Because of ORDER BY id, list index 0 holds the smallest id.
      final List<PlaylistSet> _result = new ArrayList<PlaylistSet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaylistSet _item;
        _item = new PlaylistSet();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // A NULL name comes back as null.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
