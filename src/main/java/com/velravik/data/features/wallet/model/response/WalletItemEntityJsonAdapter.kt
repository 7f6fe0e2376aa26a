/*
 * Converts WalletItemEntity to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter for each value type, and both fromJson and toJson send
 * every field through those delegates. Reading matches each key against a prebuilt name table and
 * fills one local per field. Writing names all fourteen keys in a fixed order. Beyond these
 * delegates the adapter holds no state between calls.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class WalletItemEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<WalletItemEntity>() {
  /**
   * Positions in this table are the indexes that selectName returns, so they must stay in step
   * with the when branches in fromJson. Reordering a name without its branch would send values
   * into the wrong field. For example, swapping the first two names would route currencyCode text
   * through the Long adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyId", "currencyCode",
      "currencySymbol", "cryptoBalance", "fiatBalance", "fiatCurrencyId", "fiatCurrencyCode",
      "fiatCurrencySymbol", "marketPrice", "marketPriceCurrencyCode", "minSendoutAmount",
      "maxSendoutAmount", "cheapestBlockchainId", "addresses")

  /**
   * One Long adapter serves currencyId, fiatCurrencyId and cheapestBlockchainId; the name passed
   * here is only the first field that uses it.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "currencyId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cryptoBalance")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "marketPrice")

  /**
   * A parameterized List<WalletAdressesEntity> type is built here because the bare List class
   * would lose the element type.
   */
  private val addressesAdapter: JsonAdapter<List<WalletAdressesEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WalletAdressesEntity::class.java),
      emptySet(), "addresses")

  /**
   * Every local starts as null and changes only when its key appears, so missing keys yield null
   * fields and no field is required. If a key repeats, the later value overwrites the earlier one.
   * Example: {"currencyCode":"X","extra":1} gives currencyCode "X", skips extra and leaves the
   * other thirteen fields null.
   */
  override fun fromJson(reader: JsonReader): WalletItemEntity? {
    var currencyId: Long? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var cryptoBalance: Double? = null
    var fiatBalance: Double? = null
    var fiatCurrencyId: Long? = null
    var fiatCurrencyCode: String? = null
    var fiatCurrencySymbol: String? = null
    var marketPrice: Float? = null
    var marketPriceCurrencyCode: String? = null
    var minSendoutAmount: String? = null
    var maxSendoutAmount: String? = null
    var cheapestBlockchainId: Long? = null
    var addresses: List<WalletAdressesEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currencyId = longAdapter.fromJson(reader)
        1 -> currencyCode = stringAdapter.fromJson(reader)
        2 -> currencySymbol = stringAdapter.fromJson(reader)
        3 -> cryptoBalance = doubleAdapter.fromJson(reader)
        4 -> fiatBalance = doubleAdapter.fromJson(reader)
        5 -> fiatCurrencyId = longAdapter.fromJson(reader)
        6 -> fiatCurrencyCode = stringAdapter.fromJson(reader)
        7 -> fiatCurrencySymbol = stringAdapter.fromJson(reader)
        8 -> marketPrice = floatAdapter.fromJson(reader)
        9 -> marketPriceCurrencyCode = stringAdapter.fromJson(reader)
        10 -> minSendoutAmount = stringAdapter.fromJson(reader)
        11 -> maxSendoutAmount = stringAdapter.fromJson(reader)
        12 -> cheapestBlockchainId = longAdapter.fromJson(reader)
        13 -> addresses = addressesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WalletItemEntity(
        currencyId = currencyId,
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        cryptoBalance = cryptoBalance,
        fiatBalance = fiatBalance,
        fiatCurrencyId = fiatCurrencyId,
        fiatCurrencyCode = fiatCurrencyCode,
        fiatCurrencySymbol = fiatCurrencySymbol,
        marketPrice = marketPrice,
        marketPriceCurrencyCode = marketPriceCurrencyCode,
        minSendoutAmount = minSendoutAmount,
        maxSendoutAmount = maxSendoutAmount,
        cheapestBlockchainId = cheapestBlockchainId,
        addresses = addresses
    )
  }

  override fun toJson(writer: JsonWriter, value_: WalletItemEntity?) {
    // A null top-level value throws here and is never written as JSON null, while null properties
    // inside a non-null object are still handed to their delegates.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyId")
    longAdapter.toJson(writer, value_.currencyId)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currencySymbol")
    stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("cryptoBalance")
    doubleAdapter.toJson(writer, value_.cryptoBalance)
    writer.name("fiatBalance")
    doubleAdapter.toJson(writer, value_.fiatBalance)
    writer.name("fiatCurrencyId")
    longAdapter.toJson(writer, value_.fiatCurrencyId)
    writer.name("fiatCurrencyCode")
    stringAdapter.toJson(writer, value_.fiatCurrencyCode)
    writer.name("fiatCurrencySymbol")
    stringAdapter.toJson(writer, value_.fiatCurrencySymbol)
    writer.name("marketPrice")
    floatAdapter.toJson(writer, value_.marketPrice)
    writer.name("marketPriceCurrencyCode")
    stringAdapter.toJson(writer, value_.marketPriceCurrencyCode)
    writer.name("minSendoutAmount")
    stringAdapter.toJson(writer, value_.minSendoutAmount)
    writer.name("maxSendoutAmount")
    stringAdapter.toJson(writer, value_.maxSendoutAmount)
    writer.name("cheapestBlockchainId")
    longAdapter.toJson(writer, value_.cheapestBlockchainId)
    writer.name("addresses")
    addressesAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 38 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 16
    // for the class name and 1 for the closing parenthesis.
    return buildString(38) {
      append("GeneratedJsonAdapter(").append("WalletItemEntity").append(')')
    }
  }
}
