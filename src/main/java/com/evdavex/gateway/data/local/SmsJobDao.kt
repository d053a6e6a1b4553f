/*
 * Room DAO for the `sms_jobs` table, with the content hash as the key. Count queries return Flows
 * that Room re-emits whenever the table changes. Inserts skip jobs whose hash is already stored.
 * Send-side updates move `sendState` and record the status to report, report-side updates mark
 * `reportState`, and cleanup removes reported rows once they are old enough.
 */
package com.evdavex.gateway.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface SmsJobDao {
  
  @Query("SELECT COUNT(*) FROM sms_jobs")
  fun countAll(): Flow<Int>
  
  @Query("SELECT COUNT(*) FROM sms_jobs WHERE sendState = :state")
  fun countBySendState(state: SendState): Flow<Int>
  
  @Query("SELECT COUNT(*) FROM sms_jobs WHERE reportState = :state")
  fun countByReportState(state: ReportState): Flow<Int>

  // --- Insert (UNIQUE hash constraint handles deduplication) ---

  @Insert(entity = SmsJobEntity::class, onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertIfNotExists(job: SmsJobEntity): Long

  /**
   * The returned ids follow the input order, with -1 for each job that was skipped.
   */
  @Insert(entity = SmsJobEntity::class, onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertAllIfNotExists(jobs: List<SmsJobEntity>): List<Long>

  // --- Send side queries (direct column values) ---

  @Query("SELECT * FROM sms_jobs WHERE hash = :hash LIMIT 1")
  suspend fun getByHash(hash: String): SmsJobEntity?

  @Query("SELECT * FROM sms_jobs WHERE sendState = :state LIMIT :limit")
  suspend fun getJobsBySendState(state: SendState, limit: Int): List<SmsJobEntity>

  /**
   * There is no ORDER BY, so which rows fill the limit is up to SQLite.
   */
  @Query("SELECT * FROM sms_jobs WHERE sendState IN (:states) LIMIT :limit")
  suspend fun getJobsBySendStates(states: List<SendState>, limit: Int): List<SmsJobEntity>

  // --- Report side queries ---

  @Query("SELECT * FROM sms_jobs WHERE reportState = :state LIMIT :limit")
  suspend fun getJobsByReportState(state: ReportState, limit: Int): List<SmsJobEntity>

  // --- Updates ---

  @Update
  suspend fun update(job: SmsJobEntity)

  /**
   * The default `updatedAt` is taken at each call. An unknown hash changes no rows.
   */
  @Query("UPDATE sms_jobs SET sendState = :sendState, statusToReport = :statusToReport, lastError = :lastError, updatedAt = :updatedAt WHERE hash = :hash")
  suspend fun updateAfterSend(
    hash: String,
    sendState: SendState,
    statusToReport: Int,
    lastError: String?,
    updatedAt: Long = System.currentTimeMillis()
  )

  @Query("UPDATE sms_jobs SET sendState = :state, updatedAt = :updatedAt WHERE hash = :hash")
  suspend fun updateSendState(hash: String, state: SendState, updatedAt: Long = System.currentTimeMillis())

  @Query("UPDATE sms_jobs SET reportState = :state, updatedAt = :updatedAt WHERE hash IN (:hashes)")
  suspend fun updateReportState(hashes: List<String>, state: ReportState, updatedAt: Long = System.currentTimeMillis())
  
  /**
   * Only rows with `updatedAt` before the cutoff are removed. Marking a row reported sets
   * `updatedAt`, which restarts its age. For example, passing now minus 86,400,000 keeps rows
   * touched in the last 24 hours.
   */
  @Query("DELETE FROM sms_jobs WHERE reportState = :state AND updatedAt < :olderThan")
  suspend fun deleteOldReported(state: ReportState = ReportState.REPORTED, olderThan: Long)

  @Query("DELETE FROM sms_jobs")
  suspend fun deleteAll()
}
