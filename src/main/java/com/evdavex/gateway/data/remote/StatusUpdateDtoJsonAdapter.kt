/*
 * Converts StatusUpdateDto to and from a JSON object with keys hash, status and message, using
 * String, int and nullable String adapters from Moshi. fromJson requires hash and status and
 * clears mask bit 2 when message appears. From that mask it picks either the plain constructor or
 * the cached reflective defaults constructor. toJson writes all three keys in a fixed order.
 */
package com.evdavex.gateway.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StatusUpdateDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusUpdateDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "status", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<StatusUpdateDto>? = null

  public override fun fromJson(reader: JsonReader): StatusUpdateDto {
    var hash: String? = null
    var status: Int? = null
    var message: String? = null
    // Each bit stands for one constructor parameter. Only message has a default, so bit 2 is the
    // only bit ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for hash or status is rejected as soon as it is read, and a missing one is
        // rejected after the loop.
        0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
            reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -5, the mask after message was read. For example, {"hash":"a","status":1}
    // leaves the mask at -1 and takes the reflective path, where the set bit 2 makes message take
    // its default.
    if (mask0 == 0xfffffffb.toInt()) {
       // All parameters with defaults are set, invoke the constructor directly
      return StatusUpdateDto(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message
      )
    } else {
       // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: StatusUpdateDto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the synthetic signature: the three properties, then the mask, then a
      // null marker.
      return localConstructor.newInstance(
          hash ?: throw Util.missingProperty("hash", "hash", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          message,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StatusUpdateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    // A null message goes out through nullValue, and whether its name appears depends on the
    // writer's null serialization setting.
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * A capacity of 37 is the 21 + 15 + 1 characters of the resulting text.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StatusUpdateDto").append(')') }
}
