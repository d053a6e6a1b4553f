/*
 * Reads and writes UpdateInfoDto as a JSON object with the keys version, versionCode, downloadUrl
 * and releaseNotes. fromJson matches each key by its index in options and fills local variables
 * through the per-type adapters. It also records in a bit mask whether releaseNotes appeared. If
 * it did, the DTO is built with its normal constructor. Otherwise a reflectively found
 * constructor, cached in constructorRef, receives the mask so that releaseNotes takes its declared
 * default. toJson writes the same four keys in a fixed order.
 */
package com.evdavex.gateway.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInfoDto>() {
    /**
     * The key order fixes the indexes that selectName returns, so it must stay in step with the
     * when branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("version", "versionCode", "downloadUrl", "releaseNotes")

    /**
     * Shared by version and downloadUrl, and both of them reject a JSON null in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "version")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "versionCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "releaseNotes")

    /**
     * Caches the reflective lookup made on the first read that lacks releaseNotes. Volatile lets
     * other threads see the cached value, and two threads racing only repeat the same lookup.
     */
    @Volatile private var constructorRef: Constructor<UpdateInfoDto>? = null

    override fun fromJson(reader: JsonReader): UpdateInfoDto {
        reader.beginObject()

        var version: String? = null
        var versionCode: Int? = null
        var downloadUrl: String? = null
        var releaseNotes: String? = null
        // Bit 3 is cleared once releaseNotes has been read
        var mask0 = -1

        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                        version =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("version", "version", reader)
                1 ->
                        versionCode =
                                intAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "versionCode",
                                                "versionCode",
                                                reader
                                        )
                2 ->
                        downloadUrl =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull(
                                                "downloadUrl",
                                                "downloadUrl",
                                                reader
                                        )
                // An explicit null is kept as null, and clearing bit 3 (the fourth constructor
                // parameter) marks releaseNotes as supplied even then.
                3 -> {
                    releaseNotes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all four keys present, mask0 is -1 with bit 3 cleared, which is
        // 0xfffffff7, so the plain constructor is used. Without releaseNotes, mask0 stays -1 and
        // the code falls through.
        if (mask0 == 0xfffffff7.toInt()) {
            return UpdateInfoDto(
                    version = version ?: throw Util.missingProperty("version", "version", reader),
                    versionCode =
                            versionCode
                                    ?: throw Util.missingProperty("versionCode", "versionCode", reader),
                    downloadUrl =
                            downloadUrl
                                    ?: throw Util.missingProperty("downloadUrl", "downloadUrl", reader),
                    releaseNotes = releaseNotes
            )
        }
        // releaseNotes was absent: use the synthetic constructor so its default value applies
        val localConstructor =
                this.constructorRef
                        ?: UpdateInfoDto::class.java
                                .getDeclaredConstructor(
                                        String::class.java,
                                        Int::class.javaPrimitiveType,
                                        String::class.java,
                                        String::class.java,
                                        Int::class.javaPrimitiveType,
                                        Util.DEFAULT_CONSTRUCTOR_MARKER
                                )
                                .also { this.constructorRef = it }
        // The set bit 3 in the mask tells the constructor to ignore the passed null and use the
        // default. The trailing null fills the marker parameter. Required fields still throw here
        // if they are absent.
        return localConstructor.newInstance(
                version ?: throw Util.missingProperty("version", "version", reader),
                versionCode ?: throw Util.missingProperty("versionCode", "versionCode", reader),
                downloadUrl ?: throw Util.missingProperty("downloadUrl", "downloadUrl", reader),
                releaseNotes,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateInfoDto?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are always written in this order, and releaseNotes is always handed to its adapter,
        // even when it is null.
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("versionCode")
        intAdapter.toJson(writer, value.versionCode)
        writer.name("downloadUrl")
        stringAdapter.toJson(writer, value.downloadUrl)
        writer.name("releaseNotes")
        nullableStringAdapter.toJson(writer, value.releaseNotes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateInfoDto)"
}
