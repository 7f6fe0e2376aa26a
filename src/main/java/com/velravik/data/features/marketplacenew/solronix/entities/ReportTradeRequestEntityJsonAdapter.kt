/*
 * Reads and writes ReportTradeRequestEntity as a two-key JSON object. fromJson fills locals in any
 * key order and skips unknown keys. It only calls the constructor once reason is known to be
 * non-null, while description may be null or absent. toJson always writes both keys.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ReportTradeRequestEntity].
 */
internal class ReportTradeRequestEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<ReportTradeRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "description")

  /**
   * Typed as non-null, but it can still return null for a JSON null, which fromJson checks.
   */
  private val reasonAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "reason")

  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "description")

  override fun toString(): String = "GeneratedJsonAdapter(ReportTradeRequestEntity)"

  override fun fromJson(reader: JsonReader): ReportTradeRequestEntity {
    var reason: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null reason fails here with unexpectedNull. A later duplicate key simply
        // overwrites the earlier value.
        0 -> reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        1 -> description = descriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Covers a missing reason key, such as {} or {"description":"x"}, which throws missingProperty
    // instead of building an object without a reason.
    if (reason == null) {
      throw Util.missingProperty("reason", "reason", reader)
    }
    return ReportTradeRequestEntity(
        reason = reason!!,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportTradeRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    reasonAdapter.toJson(writer, value_!!.reason)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_!!.description)
    writer.endObject()
  }
}
