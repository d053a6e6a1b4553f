/*
 * Converts between MessageDto and a JSON object with the string fields hash, phone and text, all
 * three of which are required when reading.
 */
package com.evdavex.gateway.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MessageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "phone", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  public override fun fromJson(reader: JsonReader): MessageDto {
    var hash: String? = null
    var phone: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the field's index in options, 0 to 2, or -1 for a name that is not
      // listed; a repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a field fails at once, before the rest of the object is read.
        0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
            reader)
        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object is reported only here, after endObject, and the error names
    // the first missing field in the order hash, phone, text.
    return MessageDto(
      hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
      phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
      text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MessageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in the order hash, phone, text.
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MessageDto").append(')') }
}
