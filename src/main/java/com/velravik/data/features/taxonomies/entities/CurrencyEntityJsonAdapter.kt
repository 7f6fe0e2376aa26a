/*
 * Reads and writes a JSON object with two required keys, "fiat" and "crypto", both handled by one
 * shared CurrencyItemList adapter from the Moshi instance. Parsing fills both values while
 * scanning the object and skips unknown keys. Absence is checked only after the closing brace.
 * Writing emits the two keys in a fixed order.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CurrencyEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fiat", "crypto")

  private val itemListAdapter: JsonAdapter<CurrencyItemList> =
      moshi.adapter(CurrencyItemList::class.java, emptySet(), "fiat")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): CurrencyEntity {
    var fiat: CurrencyItemList? = null
    var crypto: CurrencyItemList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> fiat = itemListAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fiat", "fiat", reader)
        1 -> crypto = itemListAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("crypto", "crypto", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here, after the whole object is consumed, while an explicit JSON null
    // already failed above as soon as it was read.
    return CurrencyEntity(
        fiat = fiat ?: throw Util.missingProperty("fiat", "fiat", reader),
        crypto = crypto ?: throw Util.missingProperty("crypto", "crypto", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CurrencyEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fiat")
    itemListAdapter.toJson(writer, value.fiat)
    writer.name("crypto")
    itemListAdapter.toJson(writer, value.crypto)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CurrencyEntity").append(')')
  }
}
