package com.zaltatec.qrcode.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatec.qrcode.room.entity.CreateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the create_info table, keyed by uuid. Every write runs in its own transaction, and
 * every read closes its cursor and releases its statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreateInfoDao_Impl implements CreateInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreateEntity> __insertionAdapterOfCreateEntity;

  private final EntityDeletionOrUpdateAdapter<CreateEntity> __deletionAdapterOfCreateEntity;

  private final EntityDeletionOrUpdateAdapter<CreateEntity> __updateAdapterOfCreateEntity;

  public CreateInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateEntity = new EntityInsertionAdapter<CreateEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 18 placeholders in column order. The bind indexes below must follow this order
        // exactly, or values land in the wrong columns.
        return "INSERT OR ABORT INTO `create_info` (`uuid`,`type`,`content`,`format`,`update_time`,`foreground`,`background`,`logo`,`logourl`,`left_text`,`left_color`,`right_text`,`right_color`,`up_text`,`up_color`,`down_text`,`down_color`,`collect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateEntity value) {
        // Nullable strings are bound as SQL NULL, because bindString would reject a null value.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getFormat());
        stmt.bindLong(5, value.getUpdate_time());
        stmt.bindLong(6, value.getForeground());
        stmt.bindLong(7, value.getBackground());
        stmt.bindLong(8, value.getLogo());
        if (value.getLogourl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogourl());
        }
        if (value.getLeft_text() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLeft_text());
        }
        stmt.bindLong(11, value.getLeft_color());
        if (value.getRight_text() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRight_text());
        }
        stmt.bindLong(13, value.getRight_color());
        if (value.getUp_text() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUp_text());
        }
        stmt.bindLong(15, value.getUp_color());
        if (value.getDown_text() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDown_text());
        }
        stmt.bindLong(17, value.getDown_color());
        final int _tmp;
        // SQLite has no boolean type, so collect is stored as 1 for true and 0 for false.
        _tmp = value.getCollect() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    this.__deletionAdapterOfCreateEntity = new EntityDeletionOrUpdateAdapter<CreateEntity>(__db) {
      @Override
      public String createQuery() {
        // This deletes by uuid alone, so a null uuid binds NULL and matches no row, since "= NULL"
        // is never true.
        return "DELETE FROM `create_info` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfCreateEntity = new EntityDeletionOrUpdateAdapter<CreateEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen SET values are followed by a 19th placeholder for the WHERE uuid. Changing the
        // uuid through this statement is not possible, because both slots take the same value.
        return "UPDATE OR ABORT `create_info` SET `uuid` = ?,`type` = ?,`content` = ?,`format` = ?,`update_time` = ?,`foreground` = ?,`background` = ?,`logo` = ?,`logourl` = ?,`left_text` = ?,`left_color` = ?,`right_text` = ?,`right_color` = ?,`up_text` = ?,`up_color` = ?,`down_text` = ?,`down_color` = ?,`collect` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getFormat());
        stmt.bindLong(5, value.getUpdate_time());
        stmt.bindLong(6, value.getForeground());
        stmt.bindLong(7, value.getBackground());
        stmt.bindLong(8, value.getLogo());
        if (value.getLogourl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogourl());
        }
        if (value.getLeft_text() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLeft_text());
        }
        stmt.bindLong(11, value.getLeft_color());
        if (value.getRight_text() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRight_text());
        }
        stmt.bindLong(13, value.getRight_color());
        if (value.getUp_text() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUp_text());
        }
        stmt.bindLong(15, value.getUp_color());
        if (value.getDown_text() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDown_text());
        }
        stmt.bindLong(17, value.getDown_color());
        final int _tmp;
        _tmp = value.getCollect() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        // The 19th placeholder is the WHERE key. It reuses the entity's current uuid, so an entity
        // with no stored row updates nothing.
        if (value.getUuid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(final CreateEntity audioDiary) {
    // Room throws if this is called from inside a suspending transaction, where blocking would
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With ABORT as the conflict rule, a duplicate uuid makes this throw, and endTransaction
      // then rolls back.
      __insertionAdapterOfCreateEntity.insert(audioDiary);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction without setTransactionSuccessful rolls back, so any exception leaves the
      // table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CreateEntity audioDiary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A delete that matches no row is not an error; handle simply affects zero rows.
      __deletionAdapterOfCreateEntity.handle(audioDiary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CreateEntity audioDiary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the new values break a constraint, ABORT makes this throw and the whole update is
      // rolled back.
      __updateAdapterOfCreateEntity.handle(audioDiary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CreateEntity> findAll() {
    // Rows come newest first by update_time. Ties are left in SQLite's order.
    final String _sql = "SELECT * FROM create_info order by update_time desc";
    // This query has zero bound arguments. The statement comes from a shared pool and must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, by name, so the SELECT * column order does not matter.
      // A missing column throws here, before any row is read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "foreground");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogourl = CursorUtil.getColumnIndexOrThrow(_cursor, "logourl");
      final int _cursorIndexOfLeftText = CursorUtil.getColumnIndexOrThrow(_cursor, "left_text");
      final int _cursorIndexOfLeftColor = CursorUtil.getColumnIndexOrThrow(_cursor, "left_color");
      final int _cursorIndexOfRightText = CursorUtil.getColumnIndexOrThrow(_cursor, "right_text");
      final int _cursorIndexOfRightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "right_color");
      final int _cursorIndexOfUpText = CursorUtil.getColumnIndexOrThrow(_cursor, "up_text");
      final int _cursorIndexOfUpColor = CursorUtil.getColumnIndexOrThrow(_cursor, "up_color");
      final int _cursorIndexOfDownText = CursorUtil.getColumnIndexOrThrow(_cursor, "down_text");
      final int _cursorIndexOfDownColor = CursorUtil.getColumnIndexOrThrow(_cursor, "down_color");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      // getCount sizes the list up front. An empty table returns an empty list, never null.
      final List<CreateEntity> _result = new ArrayList<CreateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreateEntity _item;
        _item = new CreateEntity();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final int _tmpType;
        // Non-null columns are read directly; a NULL stored in an int column would read as 0.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpFormat;
        _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        _item.setFormat(_tmpFormat);
        final long _tmpUpdate_time;
        _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdate_time(_tmpUpdate_time);
        final int _tmpForeground;
        _tmpForeground = _cursor.getInt(_cursorIndexOfForeground);
        _item.setForeground(_tmpForeground);
        final int _tmpBackground;
        _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
        _item.setBackground(_tmpBackground);
        final int _tmpLogo;
        _tmpLogo = _cursor.getInt(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpLogourl;
        if (_cursor.isNull(_cursorIndexOfLogourl)) {
          _tmpLogourl = null;
        } else {
          _tmpLogourl = _cursor.getString(_cursorIndexOfLogourl);
        }
        _item.setLogourl(_tmpLogourl);
        final String _tmpLeft_text;
        if (_cursor.isNull(_cursorIndexOfLeftText)) {
          _tmpLeft_text = null;
        } else {
          _tmpLeft_text = _cursor.getString(_cursorIndexOfLeftText);
        }
        _item.setLeft_text(_tmpLeft_text);
        final int _tmpLeft_color;
        _tmpLeft_color = _cursor.getInt(_cursorIndexOfLeftColor);
        _item.setLeft_color(_tmpLeft_color);
        final String _tmpRight_text;
        if (_cursor.isNull(_cursorIndexOfRightText)) {
          _tmpRight_text = null;
        } else {
          _tmpRight_text = _cursor.getString(_cursorIndexOfRightText);
        }
        _item.setRight_text(_tmpRight_text);
        final int _tmpRight_color;
        _tmpRight_color = _cursor.getInt(_cursorIndexOfRightColor);
        _item.setRight_color(_tmpRight_color);
        final String _tmpUp_text;
        if (_cursor.isNull(_cursorIndexOfUpText)) {
          _tmpUp_text = null;
        } else {
          _tmpUp_text = _cursor.getString(_cursorIndexOfUpText);
        }
        _item.setUp_text(_tmpUp_text);
        final int _tmpUp_color;
        _tmpUp_color = _cursor.getInt(_cursorIndexOfUpColor);
        _item.setUp_color(_tmpUp_color);
        final String _tmpDown_text;
        if (_cursor.isNull(_cursorIndexOfDownText)) {
          _tmpDown_text = null;
        } else {
          _tmpDown_text = _cursor.getString(_cursorIndexOfDownText);
        }
        _item.setDown_text(_tmpDown_text);
        final int _tmpDown_color;
        _tmpDown_color = _cursor.getInt(_cursorIndexOfDownColor);
        _item.setDown_color(_tmpDown_color);
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        // Any nonzero value counts as collected, matching the 1/0 written by the insert.
        _tmpCollect = _tmp != 0;
        _item.setCollect(_tmpCollect);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CreateEntity findItem(final String id) {
    final String _sql = "SELECT * FROM create_info where uuid = ?";
    // The pooled statement holds one argument slot, for the uuid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "foreground");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogourl = CursorUtil.getColumnIndexOrThrow(_cursor, "logourl");
      final int _cursorIndexOfLeftText = CursorUtil.getColumnIndexOrThrow(_cursor, "left_text");
      final int _cursorIndexOfLeftColor = CursorUtil.getColumnIndexOrThrow(_cursor, "left_color");
      final int _cursorIndexOfRightText = CursorUtil.getColumnIndexOrThrow(_cursor, "right_text");
      final int _cursorIndexOfRightColor = CursorUtil.getColumnIndexOrThrow(_cursor, "right_color");
      final int _cursorIndexOfUpText = CursorUtil.getColumnIndexOrThrow(_cursor, "up_text");
      final int _cursorIndexOfUpColor = CursorUtil.getColumnIndexOrThrow(_cursor, "up_color");
      final int _cursorIndexOfDownText = CursorUtil.getColumnIndexOrThrow(_cursor, "down_text");
      final int _cursorIndexOfDownColor = CursorUtil.getColumnIndexOrThrow(_cursor, "down_color");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      final CreateEntity _result;
      // Only the first row is read. If no row matches, the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new CreateEntity();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpFormat;
        _tmpFormat = _cursor.getInt(_cursorIndexOfFormat);
        _result.setFormat(_tmpFormat);
        final long _tmpUpdate_time;
        _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdate_time(_tmpUpdate_time);
        final int _tmpForeground;
        _tmpForeground = _cursor.getInt(_cursorIndexOfForeground);
        _result.setForeground(_tmpForeground);
        final int _tmpBackground;
        _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
        _result.setBackground(_tmpBackground);
        final int _tmpLogo;
        _tmpLogo = _cursor.getInt(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
        final String _tmpLogourl;
        if (_cursor.isNull(_cursorIndexOfLogourl)) {
          _tmpLogourl = null;
        } else {
          _tmpLogourl = _cursor.getString(_cursorIndexOfLogourl);
        }
        _result.setLogourl(_tmpLogourl);
        final String _tmpLeft_text;
        if (_cursor.isNull(_cursorIndexOfLeftText)) {
          _tmpLeft_text = null;
        } else {
          _tmpLeft_text = _cursor.getString(_cursorIndexOfLeftText);
        }
        _result.setLeft_text(_tmpLeft_text);
        final int _tmpLeft_color;
        _tmpLeft_color = _cursor.getInt(_cursorIndexOfLeftColor);
        _result.setLeft_color(_tmpLeft_color);
        final String _tmpRight_text;
        if (_cursor.isNull(_cursorIndexOfRightText)) {
          _tmpRight_text = null;
        } else {
          _tmpRight_text = _cursor.getString(_cursorIndexOfRightText);
        }
        _result.setRight_text(_tmpRight_text);
        final int _tmpRight_color;
        _tmpRight_color = _cursor.getInt(_cursorIndexOfRightColor);
        _result.setRight_color(_tmpRight_color);
        final String _tmpUp_text;
        if (_cursor.isNull(_cursorIndexOfUpText)) {
          _tmpUp_text = null;
        } else {
          _tmpUp_text = _cursor.getString(_cursorIndexOfUpText);
        }
        _result.setUp_text(_tmpUp_text);
        final int _tmpUp_color;
        _tmpUp_color = _cursor.getInt(_cursorIndexOfUpColor);
        _result.setUp_color(_tmpUp_color);
        final String _tmpDown_text;
        if (_cursor.isNull(_cursorIndexOfDownText)) {
          _tmpDown_text = null;
        } else {
          _tmpDown_text = _cursor.getString(_cursorIndexOfDownText);
        }
        _result.setDown_text(_tmpDown_text);
        final int _tmpDown_color;
        _tmpDown_color = _cursor.getInt(_cursorIndexOfDownColor);
        _result.setDown_color(_tmpDown_color);
        final boolean _tmpCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCollect);
        _tmpCollect = _tmp != 0;
        _result.setCollect(_tmpCollect);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to a SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
