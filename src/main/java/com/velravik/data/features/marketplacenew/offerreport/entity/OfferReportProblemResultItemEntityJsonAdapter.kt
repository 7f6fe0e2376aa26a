/*
 * Reads and writes OfferReportProblemResultItemEntity as a JSON object with one "message" key,
 * using Moshi's String adapter for the value and skipping any other keys it meets.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferReportProblemResultItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfferReportProblemResultItemEntity>() {
  /**
   * selectName returns 0 for "message" because of its position here, so this list and the branches
   * in fromJson must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): OfferReportProblemResultItemEntity {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "message" key overwrites the earlier value, and an absent key leaves message
        // null.
        0 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferReportProblemResultItemEntity(
        message = message
    )
  }

  /**
   * A null message is handed to the String adapter as is, so it is written as JSON null rather
   * than causing an error.
   */
  override fun toJson(writer: JsonWriter, value_: OfferReportProblemResultItemEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OfferReportProblemResultItemEntity)"
}
