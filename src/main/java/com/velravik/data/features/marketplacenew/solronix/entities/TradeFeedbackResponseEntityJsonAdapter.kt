/*
 * Converts the feedback response envelope between JSON and TradeFeedbackResponseEntity. fromJson
 * reads the nested "data" object through the feedback data adapter and reads status, timestamp and
 * errorCode through boxed primitive adapters. It then constructs the entity with data and assigns
 * the other three afterwards as mutable inherited properties. toJson emits all four keys in a
 * fixed order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [TradeFeedbackResponseEntity].
 */
class TradeFeedbackResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TradeFeedbackResponseEntity>() {
  /**
   * Positions 0 to 3 select the when branches in fromJson, so reordering these names requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "status",
      "timestamp",
      "errorCode")

  private val tradeFeedbackResponseDataEntityAdapter: JsonAdapter<TradeFeedbackResponseDataEntity>
      = moshi.adapter(TradeFeedbackResponseDataEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "errorCode")

  override fun toString(): String = "GeneratedJsonAdapter(TradeFeedbackResponseEntity)"

  override fun fromJson(reader: JsonReader): TradeFeedbackResponseEntity {
    var data: TradeFeedbackResponseDataEntity? = null
    var status: Boolean? = null
    // Each Set flag separates an absent key from an explicit null. For
    // {"data":{...},"status":null}, statusSet becomes true and status is assigned null, while the
    // missing timestamp is never assigned and keeps its initial value.
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "data" fails immediately, because the entity's data parameter is
        // non-null.
        0 -> data = tradeFeedbackResponseDataEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        1 -> {
          status = booleanAdapter.fromJson(reader)
          statusSet = true
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = intAdapter.fromJson(reader)
          errorCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing "data" key is detected only after the object closes, and it fails with a
    // missing-property error instead of building a partial entity.
    val result = TradeFeedbackResponseEntity(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
    if (statusSet) {
      result.status = status
    }
    if (timestampSet) {
      result.timestamp = timestamp
    }
    if (errorCodeSet) {
      result.errorCode = errorCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TradeFeedbackResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tradeFeedbackResponseDataEntityAdapter.toJson(writer, value_.data)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    intAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
