/*
 * Reads and writes the JSON object that holds two optional feedback entries, "received" and
 * "left", and hands both to one shared nested adapter obtained from Moshi. fromJson walks the
 * object's keys against the options table and builds the entity once the object closes. toJson
 * writes both keys back in a fixed order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [TradeFeedbackResponseDataEntity].
 */
class TradeFeedbackResponseDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TradeFeedbackResponseDataEntity>() {
  /**
   * The index order here must match the when branches in fromJson: "received" is 0 and "left" is
   * 1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("received", "left")

  private val tradeFeedbackDataEntityAdapter: JsonAdapter<TradeFeedbackDataEntity?> =
      moshi.adapter(TradeFeedbackDataEntity::class.java, emptySet(), "received")

  override fun toString(): String = "GeneratedJsonAdapter(TradeFeedbackResponseDataEntity)"

  override fun fromJson(reader: JsonReader): TradeFeedbackResponseDataEntity {
    var received: TradeFeedbackDataEntity? = null
    var left: TradeFeedbackDataEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, and an absent key leaves its field null, so
      // {"left":{...}} yields received = null.
      when (reader.selectName(options)) {
        0 -> received = tradeFeedbackDataEntityAdapter.fromJson(reader)
        1 -> left = tradeFeedbackDataEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TradeFeedbackResponseDataEntity(
        received = received,
        left = left
    )
  }

  override fun toJson(writer: JsonWriter, value_: TradeFeedbackResponseDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("received")
    tradeFeedbackDataEntityAdapter.toJson(writer, value_.received)
    writer.name("left")
    tradeFeedbackDataEntityAdapter.toJson(writer, value_.left)
    writer.endObject()
  }
}
