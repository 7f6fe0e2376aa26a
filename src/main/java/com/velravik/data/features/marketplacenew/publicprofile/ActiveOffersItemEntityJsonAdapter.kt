/*
 * Reads and writes an ActiveOffersItemEntity as a flat JSON object of eleven optional keys.
 * fromJson starts every local at null, fills those whose key appears, skips unknown keys and
 * builds the entity with no required-field check. An empty object {} therefore yields an entity
 * with all eleven fields null. toJson writes all eleven keys in the same order as the options
 * list.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal

class ActiveOffersItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveOffersItemEntity>() {

    /**
     * Each name's position is the index matched in fromJson, so index 3 is fiatPerCrypto and index
     * 6 is margin. The list holds the JSON names, not the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offerId",
        "paymentMethodName",
        "paymentMethodLabel",
        "fiatPerCrypto",
        "fiatCurrencyCode",
        "cryptoCurrencyCode",
        "margin",
        "percentPerUsd",
        "limits",
        "offerType",
        "tags"
    )

    /**
     * A single nullable String adapter reads and writes all nine string fields, including
     * offerType and limits.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "offerId")
    /**
     * Moshi has no built-in adapter for BigDecimal, so the Moshi passed in must supply one, and
     * how the number is parsed depends on that adapter.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "fiatAmount")
    /**
     * Tags are read as a list of strings. A null tags value stays null rather than becoming an
     * empty list.
     */
    private val listStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "tags"
    )

    override fun fromJson(reader: JsonReader): ActiveOffersItemEntity {
        var offerId: String? = null
        var paymentMethodName: String? = null
        var paymentMethodLabel: String? = null
        var fiatAmount: BigDecimal? = null
        var fiatCurrencyCode: String? = null
        var cryptoCurrencyCode: String? = null
        var offerMargin: String? = null
        var percentPerUsd: String? = null
        var limits: String? = null
        var offerType: String? = null
        var tags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No branch throws on null, so an explicit null and an absent key both leave the
                // field null. A repeated key keeps the last value.
                0 -> offerId = stringAdapter.fromJson(reader)
                1 -> paymentMethodName = stringAdapter.fromJson(reader)
                2 -> paymentMethodLabel = stringAdapter.fromJson(reader)
                3 -> fiatAmount = bigDecimalAdapter.fromJson(reader)
                4 -> fiatCurrencyCode = stringAdapter.fromJson(reader)
                5 -> cryptoCurrencyCode = stringAdapter.fromJson(reader)
                6 -> offerMargin = stringAdapter.fromJson(reader)
                7 -> percentPerUsd = stringAdapter.fromJson(reader)
                8 -> limits = stringAdapter.fromJson(reader)
                9 -> offerType = stringAdapter.fromJson(reader)
                10 -> tags = listStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value, even a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActiveOffersItemEntity(
            offerId = offerId,
            paymentMethodName = paymentMethodName,
            paymentMethodLabel = paymentMethodLabel,
            fiatAmount = fiatAmount,
            fiatCurrencyCode = fiatCurrencyCode,
            cryptoCurrencyCode = cryptoCurrencyCode,
            offerMargin = offerMargin,
            percentPerUsd = percentPerUsd,
            limits = limits,
            offerType = offerType,
            tags = tags
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveOffersItemEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerId")
        stringAdapter.toJson(writer, value_.offerId)
        writer.name("paymentMethodName")
        stringAdapter.toJson(writer, value_.paymentMethodName)
        writer.name("paymentMethodLabel")
        stringAdapter.toJson(writer, value_.paymentMethodLabel)
        writer.name("fiatPerCrypto")
        // The fiatAmount property is written back under the fiatPerCrypto key, so reading and then
        // writing keeps the JSON name it arrived with.
        bigDecimalAdapter.toJson(writer, value_.fiatAmount)
        writer.name("fiatCurrencyCode")
        stringAdapter.toJson(writer, value_.fiatCurrencyCode)
        writer.name("cryptoCurrencyCode")
        stringAdapter.toJson(writer, value_.cryptoCurrencyCode)
        writer.name("margin")
        stringAdapter.toJson(writer, value_.offerMargin)
        writer.name("percentPerUsd")
        stringAdapter.toJson(writer, value_.percentPerUsd)
        writer.name("limits")
        stringAdapter.toJson(writer, value_.limits)
        writer.name("offerType")
        stringAdapter.toJson(writer, value_.offerType)
        writer.name("tags")
        listStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActiveOffersItemEntity)"
}
