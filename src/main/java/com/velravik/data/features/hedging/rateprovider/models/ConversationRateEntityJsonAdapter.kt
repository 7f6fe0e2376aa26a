/*
 * Converts ConversationRateEntity to and from a JSON object with snake_case keys. fromJson walks
 * the object key by key and matches each key to an index in options. It decodes the value with one
 * of three shared delegate adapters and builds the entity only after the closing brace, so a key
 * seen twice keeps its last value. All eleven properties are required and non-null when reading.
 * toJson writes the same eleven keys in the order of the options list, and the only state kept
 * between calls is the adapters built in the constructor.
 */
package com.velravik.data.features.hedging.rateprovider.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConversationRateEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationRateEntity>() {
  /**
   * Position in this list is the number selectName returns, and the when branches in fromJson rely
   * on it: "id" is fifth, so it comes back as 4. Inserting or reordering a name here without
   * renumbering those branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "buy_max_conversion_limit", "buy_min_conversion_limit", "buy_quantity_remaining",
      "expired_timestamp", "id", "instrument", "sell_max_conversion_limit",
      "sell_min_conversion_limit", "sell_quantity_remaining", "service_price_ask",
      "service_price_bid")

  /**
   * One adapter serves all eight AmountCurrencyEntity properties: the three buy ones, the three
   * sell ones and the two service prices. The trailing name only identifies the first property
   * that asks for it.
   */
  private val amountCurrencyEntityAdapter: JsonAdapter<AmountCurrencyEntity> =
      moshi.adapter(AmountCurrencyEntity::class.java, emptySet(), "buyMaxConversionLimit")


  /**
   * Reads expired_timestamp as an Int, so a number that is fractional or outside Int range, such
   * as 2147483648, fails while reading instead of being cut down.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expiredTimestamp")

  /**
   * Shared by id and instrument, both required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Values go into nullable locals first because keys may arrive in any order; each local stays
   * null until its key is read.
   */
  override fun fromJson(reader: JsonReader): ConversationRateEntity {
    reader.beginObject()
    var buyMaxConversionLimit: AmountCurrencyEntity? = null
    var buyMinConversionLimit: AmountCurrencyEntity? = null
    var buyQuantityRemaining: AmountCurrencyEntity? = null
    var expiredTimestamp: Int? = null
    var id: String? = null
    var instrument: String? = null
    var sellMaxConversionLimit: AmountCurrencyEntity? = null
    var sellMinConversionLimit: AmountCurrencyEntity? = null
    var sellQuantityRemaining: AmountCurrencyEntity? = null
    var servicePriceAsk: AmountCurrencyEntity? = null
    var servicePriceBid: AmountCurrencyEntity? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any property throws at once through unexpectedNull, naming both the
        // Kotlin property and the JSON key; an absent key is caught later by missingProperty.
        0 -> buyMaxConversionLimit =
            amountCurrencyEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "buyMaxConversionLimit", "buy_max_conversion_limit", reader)
        1 -> buyMinConversionLimit =
            amountCurrencyEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "buyMinConversionLimit", "buy_min_conversion_limit", reader)
        2 -> buyQuantityRemaining =
            amountCurrencyEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "buyQuantityRemaining", "buy_quantity_remaining", reader)
        3 -> expiredTimestamp =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiredTimestamp",
                "expired_timestamp", reader)
        4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        5 -> instrument = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrument",
            "instrument", reader)
        6 -> sellMaxConversionLimit =
            amountCurrencyEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "sellMaxConversionLimit", "sell_max_conversion_limit", reader)
        7 -> sellMinConversionLimit =
            amountCurrencyEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "sellMinConversionLimit", "sell_min_conversion_limit", reader)
        8 -> sellQuantityRemaining =
            amountCurrencyEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "sellQuantityRemaining", "sell_quantity_remaining", reader)
        9 -> servicePriceAsk =
            amountCurrencyEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "servicePriceAsk", "service_price_ask", reader)
        10 -> servicePriceBid =
            amountCurrencyEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "servicePriceBid", "service_price_bid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue discard an unrecognised key and its whole value, nested
          // objects included, so extra fields in the input do not stop the read.
          reader.skipValue()
        }
      }
    }
    // Absence checks run only after the whole object has been consumed. For example, a body with
    // ten keys but no "instrument" reads through and then throws on instrument.
    reader.endObject()
    return ConversationRateEntity(
        buyMaxConversionLimit = buyMaxConversionLimit ?: throw Util.missingProperty(
            "buyMaxConversionLimit", "buy_max_conversion_limit", reader),
        buyMinConversionLimit = buyMinConversionLimit ?: throw Util.missingProperty(
            "buyMinConversionLimit", "buy_min_conversion_limit", reader),
        buyQuantityRemaining = buyQuantityRemaining ?: throw Util.missingProperty(
            "buyQuantityRemaining", "buy_quantity_remaining", reader),
        expiredTimestamp = expiredTimestamp ?: throw Util.missingProperty("expiredTimestamp",
            "expired_timestamp", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        instrument = instrument ?: throw Util.missingProperty("instrument", "instrument", reader),
        sellMaxConversionLimit = sellMaxConversionLimit ?: throw Util.missingProperty(
            "sellMaxConversionLimit", "sell_max_conversion_limit", reader),
        sellMinConversionLimit = sellMinConversionLimit ?: throw Util.missingProperty(
            "sellMinConversionLimit", "sell_min_conversion_limit", reader),
        sellQuantityRemaining = sellQuantityRemaining ?: throw Util.missingProperty(
            "sellQuantityRemaining", "sell_quantity_remaining", reader),
        servicePriceAsk = servicePriceAsk ?: throw Util.missingProperty("servicePriceAsk",
            "service_price_ask", reader),
        servicePriceBid = servicePriceBid ?: throw Util.missingProperty("servicePriceBid",
            "service_price_bid", reader)
    )
  }

  /**
   * A null entity is not written as JSON null but throws; callers that need null output must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ConversationRateEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key goes out with the same delegate that reads it, in options order, so output read
    // back by fromJson yields the same values.
    writer.beginObject()
    writer.name("buy_max_conversion_limit")
    amountCurrencyEntityAdapter.toJson(writer, value.buyMaxConversionLimit)
    writer.name("buy_min_conversion_limit")
    amountCurrencyEntityAdapter.toJson(writer, value.buyMinConversionLimit)
    writer.name("buy_quantity_remaining")
    amountCurrencyEntityAdapter.toJson(writer, value.buyQuantityRemaining)
    writer.name("expired_timestamp")
    intAdapter.toJson(writer, value.expiredTimestamp)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("instrument")
    stringAdapter.toJson(writer, value.instrument)
    writer.name("sell_max_conversion_limit")
    amountCurrencyEntityAdapter.toJson(writer, value.sellMaxConversionLimit)
    writer.name("sell_min_conversion_limit")
    amountCurrencyEntityAdapter.toJson(writer, value.sellMinConversionLimit)
    writer.name("sell_quantity_remaining")
    amountCurrencyEntityAdapter.toJson(writer, value.sellQuantityRemaining)
    writer.name("service_price_ask")
    amountCurrencyEntityAdapter.toJson(writer, value.servicePriceAsk)
    writer.name("service_price_bid")
    amountCurrencyEntityAdapter.toJson(writer, value.servicePriceBid)
    writer.endObject()
  }

  /**
   * Names the adapter with its target type when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ConversationRateEntity)"
}
