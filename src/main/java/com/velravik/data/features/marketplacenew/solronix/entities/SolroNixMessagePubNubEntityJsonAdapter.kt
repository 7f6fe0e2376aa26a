/*
 * Decodes and encodes the outer message wrapper, a JSON object with an event string and a data
 * object, as SolroNixMessagePubNubEntity. event goes through the String adapter and data is handed
 * whole to dataAdapter. Both keys are required and must be non-null, and other keys are skipped.
 * toJson writes event first, then data.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SolroNixMessagePubNubEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixMessagePubNubEntity>() {
  /**
   * Index 0 is event and index 1 is data, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")

  /**
   * How data is decoded, including which message type it becomes, rests wholly on the adapter this
   * Moshi returns for SolroNixMessageDataEntity.
   */
  private val dataAdapter: JsonAdapter<SolroNixMessageDataEntity> =
      moshi.adapter(SolroNixMessageDataEntity::class.java, emptySet(), "data")

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(SolroNixMessagePubNubEntity)") }

  override fun fromJson(reader: JsonReader): SolroNixMessagePubNubEntity {
    reader.beginObject()
    var event: String? = null
    var data_: SolroNixMessageDataEntity? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
        // Errors for this key name the property as data_ and the JSON key as data.
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked after endObject, so {"event":"x"} fails with a missing-property
    // error for data.
    return SolroNixMessagePubNubEntity(
        event = event ?: throw Util.missingProperty("event", "event", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SolroNixMessagePubNubEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
