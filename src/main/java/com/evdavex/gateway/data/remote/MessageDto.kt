package com.evdavex.gateway.data.remote

import com.squareup.moshi.JsonClass

/**
 * One job from the server's message list: the recipient, the text and the hash that identifies it.
 */
@JsonClass(generateAdapter = true)
data class MessageDto(val hash: String, val phone: String, val text: String)
