package com.zaltatec.password.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltatec.password.room.entity.PwdEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the pwd_info table; every write runs in its own transaction and reads map rows
 * straight into PwdEntity.
 */
public final class PwdInfoDao_Impl implements PwdInfoDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PwdEntity> __insertionAdapterOfPwdEntity;

  private final EntityDeletionOrUpdateAdapter<PwdEntity> __deletionAdapterOfPwdEntity;

  private final EntityDeletionOrUpdateAdapter<PwdEntity> __updateAdapterOfPwdEntity;

  public PwdInfoDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfPwdEntity = new EntityInsertionAdapter<PwdEntity>(db) {
      @Override
      public String createQuery() {
        // ABORT means a conflicting row, such as a duplicate uuid if it is the key, throws and
        // rolls back instead of replacing the stored entry.
        return "INSERT OR ABORT INTO `pwd_info` (`uuid`,`account`,`pwd`,`remark`,`update_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PwdEntity value) {
        // Placeholders are 1-based and follow the column order in the INSERT text; null strings
        // must go through bindNull because bindString does not take null.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getPwd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPwd());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        // update_time is a primitive long, so it never binds null.
        stmt.bindLong(5, value.getUpdate_time());
      }
    };
    this.__deletionAdapterOfPwdEntity = new EntityDeletionOrUpdateAdapter<PwdEntity>(db) {
      @Override
      public String createQuery() {
        // Rows match on uuid alone; a null uuid binds NULL, and "= NULL" matches no row, so
        // nothing is deleted.
        return "DELETE FROM `pwd_info` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PwdEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfPwdEntity = new EntityDeletionOrUpdateAdapter<PwdEntity>(db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE key, so the row is found by its own uuid and the uuid
        // column is rewritten with the same value.
        return "UPDATE OR ABORT `pwd_info` SET `uuid` = ?,`account` = ?,`pwd` = ?,`remark` = ?,`update_time` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PwdEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getPwd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPwd());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        stmt.bindLong(5, value.getUpdate_time());
        // Binds the same uuid as placeholder 1 for the WHERE clause; a null uuid updates no row.
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(final PwdEntity audioDiary) {
    // Blocking calls must not run inside a coroutine-suspending transaction; this throws if one is
    // active.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfPwdEntity.insert(audioDiary);
      // Without this mark, endTransaction rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction never stays open.
      db.endTransaction();
    }
  }

  @Override
  public void delete(final PwdEntity audioDiary) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle does not report a missing row; deleting an absent uuid just changes nothing.
      __deletionAdapterOfPwdEntity.handle(audioDiary);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final PwdEntity audioDiary) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfPwdEntity.handle(audioDiary);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<PwdEntity> findAll() {
    // Newest entries come first, ordered by update_time descending.
    final String _sql = "SELECT * FROM pwd_info order by update_time desc ";
    // No arguments, so zero bind slots; the statement comes from a shared pool and must be
    // released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // Sizes the list to the row count; an empty table returns an empty list, never null.
      final List<PwdEntity> _result = new ArrayList<PwdEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PwdEntity _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpPwd;
        if (_cursor.isNull(_cursorIndexOfPwd)) {
          _tmpPwd = null;
        } else {
          _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final long _tmpUpdate_time;
        // A NULL update_time would read as 0 here.
        _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item = new PwdEntity(_tmpUuid,_tmpAccount,_tmpPwd,_tmpRemark,_tmpUpdate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor before handing the pooled statement back.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
