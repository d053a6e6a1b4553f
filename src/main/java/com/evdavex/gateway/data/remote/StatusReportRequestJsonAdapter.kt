/*
 * Converts StatusReportRequest to and from a JSON object, handing each value to an adapter taken
 * from the Moshi instance. fromJson reads keys in any order and tracks in a bit mask whether
 * device appeared. It then calls either the plain constructor or the Kotlin defaults constructor,
 * which it finds by reflection and caches. toJson writes device, then messages.
 */
package com.evdavex.gateway.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StatusReportRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusReportRequest>() {
  /**
   * The order here sets what selectName returns: 0 for device, 1 for messages, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device", "messages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "device")

  private val listOfStatusUpdateDtoAdapter: JsonAdapter<List<StatusUpdateDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StatusUpdateDto::class.java),
      emptySet(), "messages")

  @Volatile
  private var constructorRef: Constructor<StatusReportRequest>? = null

  public override fun fromJson(reader: JsonReader): StatusReportRequest {
    var device: String? = null
    var messages: List<StatusUpdateDto>? = null
    // Bit 0 stays set while device is absent. Messages has no default, so bit 1 is never cleared,
    // and input that includes device leaves the mask at -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          device = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null is rejected here, while a missing key is rejected after the loop.
        1 -> messages = listOfStatusUpdateDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messages", "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"messages":[]} keeps the mask at -1, so the defaults constructor receives -1 and
    // fills device with its default.
    if (mask0 == 0xfffffffe.toInt()) {
       // All parameters with defaults are set, invoke the constructor directly
      return StatusReportRequest(
        device = device,
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
      )
    } else {
       // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          StatusReportRequest::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is kept across calls, and @Volatile lets other threads see the stored
          // value.
          this.constructorRef = it }
      return localConstructor.newInstance(
          device,
          messages ?: throw Util.missingProperty("messages", "messages", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StatusReportRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    nullableStringAdapter.toJson(writer, value_.device)
    writer.name("messages")
    listOfStatusUpdateDtoAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  /**
   * A capacity of 41 is the 21 + 19 + 1 characters of the resulting text.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StatusReportRequest").append(')') }
}
