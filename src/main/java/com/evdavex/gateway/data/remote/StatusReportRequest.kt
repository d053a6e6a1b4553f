/*
 * Carries an optional device string and a required list of status updates.
 */
package com.evdavex.gateway.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusReportRequest(val device: String? = null, val messages: List<StatusUpdateDto>)
