package com.evdavex.gateway.data.local

/**
 * Stages of a job's send attempt, stored in the database by constant name.
 */
enum class SendState {
  PENDING,
  SENDING,
  SENT,
  FAILED
}
