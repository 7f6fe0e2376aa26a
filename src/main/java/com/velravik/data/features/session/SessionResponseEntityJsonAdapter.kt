/*
 * Converts SessionResponseEntity to and from JSON. fromJson reads data through the
 * SessionDataEntity adapter, reads status, timestamp and errorCode as nullable boxed values, and
 * flags each of these three that appears. Unlike the sendout review response, data has no default
 * here, so a missing or null data throws a JsonDataException. toJson writes data, status,
 * timestamp and errorCode in that order.
 */
package com.velravik.data.features.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SessionResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<SessionDataEntity> =
      moshi.adapter(SessionDataEntity::class.java, emptySet(), "data")

  /**
   * javaObjectType asks for the boxed Boolean, whose adapter accepts JSON null; the same holds for
   * timestamp and errorCode below.
   */
  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): SessionResponseEntity {
    var data_: SessionDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    var mask1 = 0
    var mask2 = 0
    var mask3 = 0
    reader.beginObject()
    // Keys outside the options list, at any position, are skipped together with their values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          mask1 = 1
        }
        2 -> {
          timestamp = timestampAdapter.fromJson(reader)
          mask2 = 1
        }
        3 -> {
          errorCode = errorCodeAdapter.fromJson(reader)
          mask3 = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // data is checked before the flagged fields are assigned, so a missing data aborts without
    // setting them.
    return SessionResponseEntity(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    ).also {
        // Example: {"data":{...},"status":true} sets only status, while timestamp and errorCode
        // keep their starting values.
        if (mask1 != 0b0) {
            it.status = status
        }
        if (mask2 != 0b0) {
            it.timestamp = timestamp
        }
        if (mask3 != 0b0) {
            it.errorCode = errorCode
        }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SessionResponseEntity?) {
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
   * 43 is the exact length of the text: 20 + 1 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter").append('(').append("SessionResponseEntity").append(')')
  }
}
