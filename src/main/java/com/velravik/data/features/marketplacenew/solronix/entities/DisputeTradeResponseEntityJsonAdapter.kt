/*
 * Converts DisputeTradeResponseEntity to and from a JSON object with the keys status, timestamp
 * and errorCode. All three are properties the class inherits from ResponseEntity. fromJson reads
 * the keys in any order into locals and skips unknown ones. It then builds the object with no
 * arguments and copies in only the keys that appeared. toJson always writes all three keys and
 * passes nulls through to the boxed adapters.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [DisputeTradeResponseEntity].
 */
internal class DisputeTradeResponseEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<DisputeTradeResponseEntity>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is status, 1 is timestamp, 2 is
   * errorCode, and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "timestamp",
      "errorCode")

  /**
   * Uses the boxed Boolean type, so a JSON null gives a null status instead of failing as a
   * primitive would.
   */
  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter<Long>(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun toString(): String = "GeneratedJsonAdapter(DisputeTradeResponseEntity)"

  override fun fromJson(reader: JsonReader): DisputeTradeResponseEntity {
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // A flag records that a key was seen even if its value was null. An explicit null therefore
    // overwrites the inherited value, while a missing key leaves whatever the no-argument
    // constructor set.
    var statusFlag: Int = 0
    var timestampFlag: Int = 0
    var errorCodeFlag: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = statusAdapter.fromJson(reader)
          statusFlag = 1
        }
        1 -> {
          timestamp = timestampAdapter.fromJson(reader)
          timestampFlag = 1
        }
        2 -> {
          errorCode = errorCodeAdapter.fromJson(reader)
          errorCodeFlag = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DisputeTradeResponseEntity()
    if (statusFlag == 1) {
      result.status = status
    }
    if (timestampFlag == 1) {
      result.timestamp = timestamp
    }
    if (errorCodeFlag == 1) {
      result.errorCode = errorCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DisputeTradeResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_!!.status)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value_!!.timestamp)
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, value_!!.errorCode)
    writer.endObject()
  }
}
