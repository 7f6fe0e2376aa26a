/*
 * Converts KycVerificationActionRequestEntity to and from a JSON object keyed amount,
 * cryptoCurrencyCode and recipient. fromJson reads the keys in any order and skips unknown ones.
 * It requires cryptoCurrencyCode to be present and non-null, while amount and recipient may be
 * missing or null. toJson writes all three keys.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KycVerificationActionRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KycVerificationActionRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "cryptoCurrencyCode", "recipient")

    /**
     * Also reads and writes recipient, which is likewise a nullable string.
     */
    private val amountAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")

    private val cryptoCurrencyCodeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cryptoCurrencyCode")

    override fun toString(): String = "GeneratedJsonAdapter(KycVerificationActionRequestEntity)"

    override fun fromJson(reader: JsonReader): KycVerificationActionRequestEntity {
        var amount: String? = null
        var currencyCode: String? = null
        var recipient: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader)
                // An explicit JSON null fails here at once with unexpectedNull; if the key
                // repeats, the last value wins.
                1 -> currencyCode = cryptoCurrencyCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cryptoCurrencyCode", "cryptoCurrencyCode", reader)
                2 -> recipient = amountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KycVerificationActionRequestEntity(
            amount = amount,
            cryptoCurrencyCode = currencyCode ?: throw Util.missingProperty("cryptoCurrencyCode", "cryptoCurrencyCode", reader),
            recipient = recipient
        )
    }

    override fun toJson(writer: JsonWriter, value_: KycVerificationActionRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("cryptoCurrencyCode")
        // The non-null value passes through an adapter typed for nullable strings, which also
        // accepts non-null values.
        cryptoCurrencyCodeAdapter.toJson(writer, value_.cryptoCurrencyCode)
        writer.name("recipient")
        amountAdapter.toJson(writer, value_.recipient)
        writer.endObject()
    }
}
