package com.evdavex.gateway.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.StringUtil;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

/**
 * Room-style implementation of SmsJobDao over the sms_jobs table. Every write runs inside its own
 * transaction and every read resolves columns by name, so column order in the table does not
 * matter, but the column names do.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SmsJobDao_Impl implements SmsJobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SmsJobEntity> __insertionAdapterOfSmsJobEntity;

  // One converter instance serves all adapters and queries. Send and report states are stored and
  // matched as text, so the to* and from* conversions must map each state to the same string in
  // both directions.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<SmsJobEntity> __updateAdapterOfSmsJobEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSendState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAfterSend;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldReported;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SmsJobDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmsJobEntity = new EntityInsertionAdapter<SmsJobEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR IGNORE leaves any existing row untouched when the new row conflicts with it.
        // Re-inserting a known job therefore never resets its send or report progress.
        return "INSERT OR IGNORE INTO `sms_jobs` (`hash`,`phone`,`text`,`sendState`,`statusToReport`,`reportState`,`lastError`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmsJobEntity entity) {
        // Each bind call takes the 1-based index first and the value second. Indexes 1 to 9 must
        // follow the column order in the INSERT above.
        statement.bindString(1, entity.getHash());
        statement.bindString(2, entity.getPhone());
        statement.bindString(3, entity.getText());
        statement.bindString(4, __converters.fromSendState(entity.getSendState()));
        // statusToReport may be null. The report queries skip such rows through "statusToReport IS
        // NOT NULL".
        if (entity.getStatusToReport() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatusToReport());
        }
        statement.bindString(6, __converters.fromReportState(entity.getReportState()));
        if (entity.getLastError() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastError());
        }
        statement.bindLong(8, entity.getCreatedAt());
        statement.bindLong(9, entity.getUpdatedAt());
      }
    };
    this.__updateAdapterOfSmsJobEntity = new EntityDeletionOrUpdateAdapter<SmsJobEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The enclosing transaction is then never
        // marked successful and is rolled back.
        return "UPDATE OR ABORT `sms_jobs` SET `hash` = ?,`phone` = ?,`text` = ?,`sendState` = ?,`statusToReport` = ?,`reportState` = ?,`lastError` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `hash` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SmsJobEntity entity) {
        statement.bindString(1, entity.getHash());
        statement.bindString(2, entity.getPhone());
        statement.bindString(3, entity.getText());
        statement.bindString(4, __converters.fromSendState(entity.getSendState()));
        if (entity.getStatusToReport() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatusToReport());
        }
        statement.bindString(6, __converters.fromReportState(entity.getReportState()));
        if (entity.getLastError() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastError());
        }
        statement.bindLong(8, entity.getCreatedAt());
        statement.bindLong(9, entity.getUpdatedAt());
        // The WHERE argument reuses the entity's own hash, so update() cannot change a hash. An
        // entity whose hash matches no row updates nothing and does not throw.
        statement.bindString(10, entity.getHash());
      }
    };
    this.__preparedStmtOfUpdateSendState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE sms_jobs SET sendState = ?, updatedAt = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAfterSend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE sms_jobs SET sendState = ?, statusToReport = ?, lastError = ?, updatedAt = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldReported = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict: a row whose updatedAt equals olderThan is kept. updatedAt is
        // rewritten by every state update, so age counts from the last change, not from creation.
        final String _query = "DELETE FROM sms_jobs WHERE reportState = ? AND updatedAt < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sms_jobs";
        return _query;
      }
    };
  }

  @Override
  public Object insertIfNotExists(final SmsJobEntity job,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // With IGNORE, a skipped row does not throw, and Room reports it as -1 instead of a row
        // id.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSmsJobEntity.insertAndReturnId(job);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllIfNotExists(final List<SmsJobEntity> jobs,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The whole batch runs in one transaction. Any exception rolls back every insert in it,
        // while ignored conflicts only yield -1 at that job's position in the returned list, which
        // follows the input order.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSmsJobEntity.insertAndReturnIdsList(jobs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SmsJobEntity job, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSmsJobEntity.handle(job);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSendState(final String hash, final SendState state, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction starts. The outer finally releases
        // it even when beginTransaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendState.acquire();
        _stmt.bindString(1, __converters.fromSendState(state));
        _stmt.bindLong(2, timestamp);
        _stmt.bindString(3, hash);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSendState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAfterSend(final String hash, final SendState sendState,
      final int statusToReport, final String lastError, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAfterSend.acquire();
        _stmt.bindString(1, __converters.fromSendState(sendState));
        // statusToReport is a primitive here and is never bound as NULL. After this call the job
        // becomes visible to getJobsByReportState and countByReportState.
        _stmt.bindLong(2, statusToReport);
        // A null lastError clears any earlier error text stored for the job.
        if (lastError == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, lastError);
        }
        _stmt.bindLong(4, timestamp);
        _stmt.bindString(5, hash);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAfterSend.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateReportState(final List<String> hashes, final ReportState state,
      final long timestamp, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The IN list grows with the number of hashes, so this SQL cannot use a shared prepared
        // statement and is compiled on every call. For example, three hashes give "IN (?,?,?)" and
        // bind indexes 3, 4 and 5.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE sms_jobs SET reportState = ?, updatedAt = ? WHERE hash IN (");
        StringUtil.appendPlaceholders(_stringBuilder, hashes.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        _stmt.bindString(1, __converters.fromReportState(state));
        _stmt.bindLong(2, timestamp);
        // Hash placeholders follow the two fixed arguments
        int _argIndex = 3;
        // For an empty list this loop binds nothing, and only the state and timestamp are bound.
        for (String _item : hashes) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldReported(final ReportState state, final long olderThan,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldReported.acquire();
        _stmt.bindString(1, __converters.fromReportState(state));
        _stmt.bindLong(2, olderThan);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldReported.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There are no arguments to bind, and every row is removed regardless of state.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getByHash(final String hash, final Continuation<? super SmsJobEntity> $completion) {
    // Only the first row is read. A missing hash yields null rather than an exception.
    final String _sql = "SELECT * FROM sms_jobs WHERE hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, hash);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SmsJobEntity>() {
      @Override
      public SmsJobEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved before moving the cursor. A missing column throws even
          // when the result is empty.
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfStatusToReport = CursorUtil.getColumnIndexOrThrow(_cursor, "statusToReport");
          final int _cursorIndexOfReportState = CursorUtil.getColumnIndexOrThrow(_cursor, "reportState");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final SmsJobEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpHash = _cursor.getString(_cursorIndexOfHash);
            final String _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpText = _cursor.getString(_cursorIndexOfText);
            final SendState _tmpSendState = __converters.toSendState(_cursor.getString(_cursorIndexOfSendState));
            final Integer _tmpStatusToReport;
            if (_cursor.isNull(_cursorIndexOfStatusToReport)) {
              _tmpStatusToReport = null;
            } else {
              _tmpStatusToReport = _cursor.getInt(_cursorIndexOfStatusToReport);
            }
            final ReportState _tmpReportState = __converters.toReportState(_cursor.getString(_cursorIndexOfReportState));
            final String _tmpLastError;
            if (_cursor.isNull(_cursorIndexOfLastError)) {
              _tmpLastError = null;
            } else {
              _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            }
            final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new SmsJobEntity(_tmpHash, _tmpPhone, _tmpText, _tmpSendState, _tmpStatusToReport, _tmpReportState, _tmpLastError, _tmpCreatedAt, _tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is bound outside the callable and released here, so each call of getByHash
          // acquires its own statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getJobsByReportState(final ReportState state, final int limit,
      final Continuation<? super List<SmsJobEntity>> $completion) {
    // Rows come oldest-updated first, so jobs waiting longest for a report are taken first. Rows
    // without a status to report never appear, whatever their reportState.
    final String _sql = "SELECT * FROM sms_jobs WHERE reportState = ? AND statusToReport IS NOT NULL ORDER BY updatedAt ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __converters.fromReportState(state));
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no limit, so a negative value returns every matching row.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SmsJobEntity>>() {
      @Override
      @NonNull
      public List<SmsJobEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SmsJobEntity> _result = readJobs(_cursor);
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getJobsBySendState(final SendState state, final int limit,
      final Continuation<? super List<SmsJobEntity>> $completion) {
    // Ordering by createdAt returns jobs in the order they were created, oldest first, up to
    // limit.
    final String _sql = "SELECT * FROM sms_jobs WHERE sendState = ? ORDER BY createdAt ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __converters.fromSendState(state));
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SmsJobEntity>>() {
      @Override
      @NonNull
      public List<SmsJobEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SmsJobEntity> _result = readJobs(_cursor);
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getJobsBySendStates(final List<? extends SendState> states, final int limit,
      final Continuation<? super List<SmsJobEntity>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM sms_jobs WHERE sendState IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The limit placeholder must stay last. Its index is derived from the number of states. For
    // example, two states bind indexes 1 and 2, and the limit goes to index 3.
    _stringBuilder.append(") ORDER BY createdAt ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per state plus the trailing limit
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (SendState _item : states) {
      _statement.bindString(_argIndex, __converters.fromSendState(_item));
      _argIndex++;
    }
    // Setting the index explicitly keeps the limit on the last placeholder even if the loop above
    // changes.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SmsJobEntity>>() {
      @Override
      @NonNull
      public List<SmsJobEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SmsJobEntity> _result = readJobs(_cursor);
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps every remaining row of a sms_jobs cursor to an entity
  private List<SmsJobEntity> readJobs(final Cursor _cursor) {
    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
    final int _cursorIndexOfStatusToReport = CursorUtil.getColumnIndexOrThrow(_cursor, "statusToReport");
    final int _cursorIndexOfReportState = CursorUtil.getColumnIndexOrThrow(_cursor, "reportState");
    final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    // The list capacity comes from the cursor's row count, so a full read does not regrow it.
    final List<SmsJobEntity> _result = new ArrayList<SmsJobEntity>(_cursor.getCount());
    // The cursor must still be before its first row. Rows already moved past are not included.
    while (_cursor.moveToNext()) {
      final String _tmpHash = _cursor.getString(_cursorIndexOfHash);
      final String _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
      final String _tmpText = _cursor.getString(_cursorIndexOfText);
      final SendState _tmpSendState = __converters.toSendState(_cursor.getString(_cursorIndexOfSendState));
      final Integer _tmpStatusToReport;
      if (_cursor.isNull(_cursorIndexOfStatusToReport)) {
        _tmpStatusToReport = null;
      } else {
        // statusToReport is read as an int, matching the Integer field of the entity.
        _tmpStatusToReport = _cursor.getInt(_cursorIndexOfStatusToReport);
      }
      final ReportState _tmpReportState = __converters.toReportState(_cursor.getString(_cursorIndexOfReportState));
      final String _tmpLastError;
      if (_cursor.isNull(_cursorIndexOfLastError)) {
        _tmpLastError = null;
      } else {
        _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
      }
      final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
      final long _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
      _result.add(new SmsJobEntity(_tmpHash, _tmpPhone, _tmpText, _tmpSendState, _tmpStatusToReport, _tmpReportState, _tmpLastError, _tmpCreatedAt, _tmpUpdatedAt));
    }
    return _result;
  }

  @Override
  public Flow<Integer> countAll() {
    final String _sql = "SELECT COUNT(*) FROM sms_jobs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The cursor is closed after every run, but the statement is not. call() can run more than
        // once on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
              try {
                Integer _result;
                // COUNT(*) always yields one row. The 0 fallback covers only a cursor with no row.
                if (_cursor.moveToFirst()) {
                  final int _tmp;
                  _tmp = _cursor.getInt(0);
                   _result = _tmp;
                } else {
                  _result = 0;
                }
                 return _result;
              } finally {
                  _cursor.close();
              }
        }

        @Override
        public void finalize() {
            // The bound statement is released only when this callable is finalized, not after each
            // query.
            _statement.release();
        }
    };
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sms_jobs"}, _callable);
  }

  @Override
  public Flow<Integer> countBySendState(final SendState state) {
    final String _sql = "SELECT COUNT(*) FROM sms_jobs WHERE sendState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __converters.fromSendState(state));
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
              try {
                Integer _result;
                if (_cursor.moveToFirst()) {
                  final int _tmp;
                  _tmp = _cursor.getInt(0);
                   _result = _tmp;
                } else {
                  _result = 0;
                }
                 return _result;
              } finally {
                  _cursor.close();
              }
        }

        @Override
        public void finalize() {
            _statement.release();
        }
    };
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sms_jobs"}, _callable);
  }

  @Override
  public Flow<Integer> countByReportState(final ReportState state) {
    // This uses the same filter as getJobsByReportState, so the count matches what that query can
    // return without a limit.
    final String _sql = "SELECT COUNT(*) FROM sms_jobs WHERE reportState = ? AND statusToReport IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __converters.fromReportState(state));
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
              try {
                Integer _result;
                if (_cursor.moveToFirst()) {
                  final int _tmp;
                  _tmp = _cursor.getInt(0);
                   _result = _tmp;
                } else {
                  _result = 0;
                }
                 return _result;
              } finally {
                  _cursor.close();
              }
        }

        @Override
        public void finalize() {
            _statement.release();
        }
    };
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sms_jobs"}, _callable);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are supplied from outside. Converters is created directly in this class.
    return Collections.emptyList();
  }
}
