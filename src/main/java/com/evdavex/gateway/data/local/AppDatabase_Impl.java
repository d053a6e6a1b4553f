/*
 * Defines the schema of the jobs database and how Room opens it. createOpenHelper wires a delegate
 * that creates, drops and validates the single sms_jobs table at schema version 1. The
 * invalidation tracker watches that table, so observing queries run again after writes. The DAO is
 * built lazily, once per database instance, and uses this object's open helper and transactions.
 * No auto migrations or specs are declared, so an existing file is checked against the identity
 * hash and the column set below.
 */
package com.evdavex.gateway.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room's compiler generates for AppDatabase: one table, sms_jobs, built from
 * SmsJobEntity (primary key hash, the send and report states stored as text by Converters).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into the Room master table on creation and compared by Room on each open; it has to
  // change together with the table definition below.
  private static final String IDENTITY_HASH = "5b1d2c6a0e8f4b7d9c3a1e2f4d6b8a0c";

  // Volatile, so the unlocked first read in smsJobDao sees a DAO that another thread published.
  private volatile SmsJobDao _smsJobDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares this schema version with the file's own version to decide whether a migration
    // is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // hash is the primary key, so a second row with the same hash conflicts; statusToReport
        // and lastError are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sms_jobs` (`hash` TEXT NOT NULL, `phone` TEXT NOT NULL, `text` TEXT NOT NULL, `sendState` TEXT NOT NULL, `statusToReport` INTEGER, `reportState` TEXT NOT NULL, `lastError` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`hash`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `sms_jobs`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeping the handle and starting the tracker here is what lets Flow queries on sms_jobs
        // emit again after writes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(9);
        // The 1 marks hash as the first and only primary-key column, and 0 elsewhere means the
        // column is not part of the key; each not-null flag must match the CREATE statement, or
        // validation fails.
        _columns.put("hash", new TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("sendState", new TableInfo.Column("sendState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("statusToReport", new TableInfo.Column("statusToReport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("reportState", new TableInfo.Column("reportState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("lastError", new TableInfo.Column("lastError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("sms_jobs", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "sms_jobs");
        // A false result makes Room refuse to open the database, giving the expected and found
        // table descriptions as the reason.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "sms_jobs(com.evdavex.gateway.data.local.SmsJobEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, and sms_jobs is the only observed table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "sms_jobs");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sms_jobs`");
      super.setTransactionSuccessful();
    } finally {
      // Everything in finally runs even if the delete threw. The checkpoint folds the WAL into the
      // main file, and VACUUM, which SQLite rejects inside a transaction, runs only when no outer
      // transaction is open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // When the database is built, Room uses this map to check that the converters the DAO needs
    // have been supplied.
    _typeConvertersMap.put(SmsJobDao.class, SmsJobDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public SmsJobDao smsJobDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (_smsJobDao != null) {
      return _smsJobDao;
    } else {
      synchronized (this) {
        if (_smsJobDao == null) {
          _smsJobDao = new SmsJobDao_Impl(this);
        }
        return _smsJobDao;
      }
    }
  }
}
