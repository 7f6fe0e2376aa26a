/*
 * Converts AccountPreferredCurrencyRequestEntity to and from a JSON object with the single key
 * fiatCurrencyId, which maps to currencyId. Both directions require a value: reading fails on a
 * null or missing key, and writing rejects a null entity.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountPreferredCurrencyRequestEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountPreferredCurrencyRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fiatCurrencyId")

  private val currencyIdAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "currencyId")

  public override fun fromJson(reader: JsonReader): AccountPreferredCurrencyRequestEntity {
    // Boxed so that null can mean the key has not been seen yet. A repeated key overwrites it, so
    // the last one wins.
    var currencyId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currencyId = currencyIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId",
              "fiatCurrencyId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without fiatCurrencyId throws here, because the constructor has no default to fall
    // back on.
    return AccountPreferredCurrencyRequestEntity(
        currencyId = currencyId ?: throw Util.missingProperty("currencyId", "fiatCurrencyId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AccountPreferredCurrencyRequestEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fiatCurrencyId")
    currencyIdAdapter.toJson(writer, value.currencyId)
    writer.endObject()
  }

  /**
   * Capacity 59 equals the length of the produced text.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AccountPreferredCurrencyRequestEntity").append(')')
    }
}
