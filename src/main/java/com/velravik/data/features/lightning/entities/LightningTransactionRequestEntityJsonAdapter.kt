/*
 * Reads and writes LightningTransactionRequestEntity as a JSON object through Moshi. page and
 * limit are required integers, while type may be absent or null. Unknown keys are skipped, and a
 * repeated key keeps its last value. toJson writes page, limit and type in that order.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LightningTransactionRequestEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LightningTransactionRequestEntity>() {
  /**
   * The positions 0 to 2 in this list match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "limit", "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "page")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): LightningTransactionRequestEntity {
    var page: Int? = null
    var limit: Int? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        // Unlike page and limit, type has no null check: a JSON null and a missing key both leave
        // it null.
        2 -> type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only page and limit are validated; for example, {"page":2} throws a missing-property error
    // for limit.
    return LightningTransactionRequestEntity(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: LightningTransactionRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity of 55 is the exact label length: 21 + 33 + 1.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("LightningTransactionRequestEntity").append(')')
    }
}
