/*
 * Converts SendoutRecipientResponseEntity to and from JSON with Moshi. fromJson passes the data
 * object to the adapter Moshi supplies for SendoutRecipientCheckDataEntity and reads status,
 * timestamp and errorCode as nullable values. It constructs the response with data, then assigns
 * the other three only for keys that appeared. toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendoutRecipientResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendoutRecipientResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<SendoutRecipientCheckDataEntity?> =
      moshi.adapter(SendoutRecipientCheckDataEntity::class.java, emptySet(), "data")

  /**
   * Boxed types let status, timestamp and errorCode read a JSON null as null instead of failing.
   */
  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): SendoutRecipientResponseEntity {
    var data: SendoutRecipientCheckDataEntity? = null
    var status: Boolean? = null
    // Each flag records that its key appeared. A missing key leaves the value the response already
    // holds, while an explicit null overwrites it.
    var setstatus = false
    var timestamp: Long? = null
    var settimestamp = false
    var errorCode: Int? = null
    var seterrorCode = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No flag is needed here because data is a constructor parameter without a default, so
        // both an absent key and a null value give null.
        0 -> data = dataAdapter.fromJson(reader)
        1 -> {
          status = statusAdapter.fromJson(reader)
          setstatus = true
        }
        2 -> {
          timestamp = timestampAdapter.fromJson(reader)
          settimestamp = true
        }
        3 -> {
          errorCode = errorCodeAdapter.fromJson(reader)
          seterrorCode = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendoutRecipientResponseEntity(
        data = data
    ).apply {
      if (setstatus) {
        this.status = status
      }
      if (settimestamp) {
        this.timestamp = timestamp
      }
      if (seterrorCode) {
        this.errorCode = errorCode
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendoutRecipientResponseEntity?): Unit {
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
   * 52 equals the length of the result: 21 for the prefix, 30 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("SendoutRecipientResponseEntity").append(')') }
}
