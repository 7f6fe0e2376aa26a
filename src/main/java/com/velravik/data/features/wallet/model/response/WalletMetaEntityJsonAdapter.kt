/*
 * Reads and writes WalletMetaEntity with Moshi, in the same pattern as the item adapter: a name
 * table indexed by selectName, delegate adapters shared by value type, and unknown keys skipped.
 * Absent keys leave their fields null, and toJson names all five keys in declaration order.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WalletMetaEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<WalletMetaEntity>() {
  /**
   * Indexes 0 to 4 here match the when branches in fromJson, so adding a key also means adding a
   * branch with its new index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "offset", "limit",
      "fiatBalance", "fiatCurrencyCode")

  /**
   * count, offset and limit are all read and written through this one Long adapter.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "count")

  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "fiatBalance")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fiatCurrencyCode")

  /**
   * Example: {"count":3,"limit":20} yields count 3 and limit 20, with offset, fiatBalance and
   * fiatCurrencyCode left null.
   */
  override fun fromJson(reader: JsonReader): WalletMetaEntity? {
    var count: Long? = null
    var offset: Long? = null
    var limit: Long? = null
    var fiatBalance: Double? = null
    var fiatCurrencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = longAdapter.fromJson(reader)
        1 -> offset = longAdapter.fromJson(reader)
        2 -> limit = longAdapter.fromJson(reader)
        3 -> fiatBalance = doubleAdapter.fromJson(reader)
        4 -> fiatCurrencyCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WalletMetaEntity(
        count = count,
        offset = offset,
        limit = limit,
        fiatBalance = fiatBalance,
        fiatCurrencyCode = fiatCurrencyCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: WalletMetaEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    longAdapter.toJson(writer, value_.count)
    writer.name("offset")
    longAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    longAdapter.toJson(writer, value_.limit)
    writer.name("fiatBalance")
    doubleAdapter.toJson(writer, value_.fiatBalance)
    writer.name("fiatCurrencyCode")
    stringAdapter.toJson(writer, value_.fiatCurrencyCode)
    writer.endObject()
  }

  override fun toString(): String {
    // 38 is the exact result length: 21 for the prefix, 16 for "WalletMetaEntity" and 1 for the
    // closing parenthesis.
    return buildString(38) {
      append("GeneratedJsonAdapter(").append("WalletMetaEntity").append(')')
    }
  }
}
