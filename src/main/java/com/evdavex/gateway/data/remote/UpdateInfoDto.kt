/*
 * Holds update metadata parsed by Moshi: version, integer versionCode, downloadUrl and optional
 * releaseNotes, each under a JSON key that matches its property name.
 */
package com.evdavex.gateway.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInfoDto(
    @Json(name = "version") val version: String,
    @Json(name = "versionCode") val versionCode: Int,
    @Json(name = "downloadUrl") val downloadUrl: String,
    @Json(name = "releaseNotes") val releaseNotes: String? = null
)
