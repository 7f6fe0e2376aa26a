/*
 * Converts SendoutConvertRequestEntity to and from JSON with Moshi. All three properties are
 * required non-null strings, so there is no default handling. fromJson throws unexpectedNull at
 * once when a key holds null, and once the object is closed it throws missingProperty for the
 * first absent key, checked in the order amount, fromCurrencyCode, toCurrencyCode. Because nothing
 * is optional, the primary constructor is always used and no reflective constructor is cached.
 * Unknown keys are skipped, and toJson writes the three keys in that same fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendoutConvertRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendoutConvertRequestEntity>() {

    /**
     * Indices 0 to 2 returned by selectName follow this key order, which the when branches depend
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "fromCurrencyCode",
        "toCurrencyCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "amount"
    )

    override fun fromJson(reader: JsonReader): SendoutConvertRequestEntity {
        var amount: String? = null
        var fromCurrencyCode: String? = null
        var toCurrencyCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    // The null check runs inside the loop so the error names the key that held
                    // null, instead of that key later being reported as missing.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    fromCurrencyCode = stringAdapter.fromJson(reader)
                    if (fromCurrencyCode == null) {
                        throw Util.unexpectedNull(
                            "fromCurrencyCode",
                            "fromCurrencyCode",
                            reader,
                        )
                    }
                }
                2 -> {
                    toCurrencyCode = stringAdapter.fromJson(reader)
                    if (toCurrencyCode == null) {
                        throw Util.unexpectedNull(
                            "toCurrencyCode",
                            "toCurrencyCode",
                            reader,
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after the whole object is consumed; if more than one key is
        // absent, the first in this order is the one reported.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (fromCurrencyCode == null) {
            throw Util.missingProperty("fromCurrencyCode", "fromCurrencyCode", reader)
        }
        if (toCurrencyCode == null) {
            throw Util.missingProperty("toCurrencyCode", "toCurrencyCode", reader)
        }

        return SendoutConvertRequestEntity(
            amount,
            fromCurrencyCode,
            toCurrencyCode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SendoutConvertRequestEntity?
    ) {
        // Only non-null input is accepted; null throws instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)

        writer.name("fromCurrencyCode")
        stringAdapter.toJson(writer, value_.fromCurrencyCode)

        writer.name("toCurrencyCode")
        stringAdapter.toJson(writer, value_.toCurrencyCode)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SendoutConvertRequestEntity)"
}
