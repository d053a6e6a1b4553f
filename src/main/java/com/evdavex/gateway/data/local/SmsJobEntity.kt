/*
 * One SMS job row, keyed by its hash. It starts as PENDING and NOT_REPORTED, and both timestamps
 * default to the construction time in milliseconds.
 */
package com.evdavex.gateway.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sms_jobs")
data class SmsJobEntity(
  @PrimaryKey
  val hash: String,
  val phone: String,
  val text: String,
  val sendState: SendState = SendState.PENDING,
  val statusToReport: Int? = null,
  val reportState: ReportState = ReportState.NOT_REPORTED,
  val lastError: String? = null,
  val createdAt: Long = System.currentTimeMillis(),
  val updatedAt: Long = System.currentTimeMillis()
)
