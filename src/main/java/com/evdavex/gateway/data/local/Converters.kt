/*
 * Stores the job state enums as their constant names. `valueOf` throws on any unknown name, so
 * renaming a constant makes existing rows unreadable.
 */
package com.evdavex.gateway.data.local

import androidx.room.TypeConverter

class Converters {
  @TypeConverter
  fun fromSendState(state: SendState): String = state.name
  
  @TypeConverter
  fun toSendState(value: String): SendState = SendState.valueOf(value)
  
  @TypeConverter
  fun fromReportState(state: ReportState): String = state.name
  
  @TypeConverter
  fun toReportState(value: String): ReportState = ReportState.valueOf(value)
}
