/*
 * Converts a UsdtFeeEntity to and from a JSON object with Moshi, using one shared BigDecimal
 * adapter for both fields. Decoding matches each name against a fixed option list by index and
 * skips unknown keys. Encoding always writes both keys, even when a value is null.
 */
package com.velravik.data.features.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class UsdtFeeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsdtFeeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("velravik",
      "network")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "velravik")

  override fun fromJson(reader: JsonReader): UsdtFeeEntity {
    var velravik: BigDecimal? = null
    var network: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a position in options, so 0 and 1 must stay in the order "velravik",
      // "network"; if a key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> velravik = bigDecimalAdapter.fromJson(reader)
        1 -> network = bigDecimalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null.
    return UsdtFeeEntity(
        velravik = velravik,
        network = network
    )
  }

  override fun toJson(writer: JsonWriter, value: UsdtFeeEntity?) {
    // A null entity is rejected here; wrapping the adapter with nullSafe() makes Moshi write JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("velravik")
    bigDecimalAdapter.toJson(writer, value.velravik)
    writer.name("network")
    bigDecimalAdapter.toJson(writer, value.network)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("UsdtFeeEntity").append(')')
  }
}
