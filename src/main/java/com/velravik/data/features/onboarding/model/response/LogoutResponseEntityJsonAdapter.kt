/*
 * Reads and writes LogoutResponseEntity with Moshi. The nested "data" object is handed to the
 * adapter Moshi resolves for LogoutDataEntity. Status, timestamp and errorCode are read into
 * locals and copied onto the supertype after construction, only if their keys appeared. Keys not
 * in the option table are skipped, and a repeated key keeps its last value.
 */
package com.velravik.data.features.onboarding.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogoutResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoutResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  /**
   * Resolved once when the adapter is constructed and reused for every call, as are the other
   * adapters.
   */
  private val dataAdapter: JsonAdapter<LogoutDataEntity?> =
      moshi.adapter<LogoutDataEntity?>(LogoutDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
      "errorCode")

  override fun fromJson(reader: JsonReader): LogoutResponseEntity {
    var data: LogoutDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // Flags let an absent key keep the supertype's default; for {"data":null} only data is set, to
    // null, and the other three stay untouched.
    var shouldSetstatus: Boolean= false
    var shouldSettimestamp: Boolean= false
    var shouldSeterrorCode: Boolean= false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
            shouldSetstatus = true
        }
        2 -> {
          timestamp = timestampAdapter.fromJson(reader)
            shouldSettimestamp = true
        }
        3 -> {
          errorCode = errorCodeAdapter.fromJson(reader)
            shouldSeterrorCode = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards the whole unknown pair, nested objects
          // included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LogoutResponseEntity(
        data = data
    )
        .apply {
        if(shouldSeterrorCode) {this.errorCode = errorCode}
        if(shouldSetstatus) {this.status = status}
        if(shouldSettimestamp) {this.timestamp = timestamp}
        }

  }

  override fun toJson(writer: JsonWriter, value_: LogoutResponseEntity?) {
    // A null entity is rejected rather than written as JSON null; callers must use nullSafe for
    // that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  /**
   * The capacity 42 is the 21-character prefix, the 20-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LogoutResponseEntity").append(')')
    }
}
