/*
 * Reads and writes BodyErrorResponse using five keys. Message and data go through the constructor,
 * while status, timestamp and errorCode are assigned afterwards on the built object. Each key has
 * its own adapter from the Moshi instance, and toJson writes all five keys back in the order of
 * options.
 */
package com.velravik.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BodyErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BodyErrorResponse>() {
  /**
   * Indices 0 to 4 in fromJson follow this order, and keys 2 to 4 are not constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "data", "status", "timestamp", "errorCode")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val httpErrorDataResponseAdapter: JsonAdapter<HttpErrorDataResponse?> =
      moshi.adapter(HttpErrorDataResponse::class.java, emptySet(), "data")

  /**
   * Boxed Boolean, Long and Int types let these adapters yield null instead of requiring a
   * primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): BodyErrorResponse {
    var message: String? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    var data: HttpErrorDataResponse? = null
    // These flags separate an absent key from an explicit null. An absent status, timestamp or
    // errorCode leaves the value the object was built with, while a JSON null overwrites it with
    // null.
    var status_set = false
    var timestamp_set = false
    var errorCode_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader)
        1 -> data = httpErrorDataResponseAdapter.fromJson(reader)
        2 -> {
          status = booleanAdapter.fromJson(reader)
          status_set = true
        }
        3 -> {
          timestamp = longAdapter.fromJson(reader)
          timestamp_set = true
        }
        4 -> {
          errorCode = integerAdapter.fromJson(reader)
          errorCode_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyErrorResponse(
        message = message,
        data = data
    ).apply {
      if (status_set) {
        this.status = status
      }
      if (timestamp_set) {
        this.timestamp = timestamp
      }
      if (errorCode_set) {
        this.errorCode = errorCode
      }
    }
  }

  /**
   * Writes all five keys in a fixed order. Whether a null value produces its key depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: BodyErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("data")
    httpErrorDataResponseAdapter.toJson(writer, value.data)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("errorCode")
    integerAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of "GeneratedJsonAdapter(BodyErrorResponse)": 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BodyErrorResponse").append(')')
    }
}
