/*
 * Describes one status update: a hash, an integer status and an optional message.
 */
package com.evdavex.gateway.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusUpdateDto(val hash: String, val status: Int, val message: String? = null)
