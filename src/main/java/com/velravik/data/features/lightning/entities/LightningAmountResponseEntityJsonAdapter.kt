/*
 * Reads and writes LightningAmountResponseEntity as a JSON object with the exact camelCase keys
 * amount and currencyCode. fromJson gathers both values in any order, skips any other keys, and
 * requires both to be present and non-null. toJson writes them back in a fixed order through the
 * single shared string adapter.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LightningAmountResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LightningAmountResponseEntity>() {
  /**
   * Index 0 is amount and 1 is currencyCode; the when in fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  override fun fromJson(reader: JsonReader): LightningAmountResponseEntity {
    reader.beginObject()
    var amount: String? = null
    var currencyCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails immediately, while a missing key fails only after endObject.
        0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currencyCode", "currencyCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops an unknown key together with its whole value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LightningAmountResponseEntity(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
            reader)
    )
  }

  /**
   * A null entity throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: LightningAmountResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LightningAmountResponseEntity)"
}
