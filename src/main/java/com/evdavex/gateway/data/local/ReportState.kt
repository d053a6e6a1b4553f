package com.evdavex.gateway.data.local

/**
 * Records whether a job's send outcome has been reported, stored by name.
 */
enum class ReportState {
  NOT_REPORTED,
  REPORTED
}
