/*
 * Converts KycVerificationLimitEntity to and from a JSON object keyed currencyCode and amount,
 * skipping unknown keys. A missing key and a JSON null both yield null, and toJson always writes
 * both keys.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KycVerificationLimitEntityJsonAdapter(moshi: Moshi) : JsonAdapter<KycVerificationLimitEntity>() {
    private val options = JsonReader.Options.of("currencyCode", "amount")

    private val currencyCodeAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "currencyCode")
    /**
     * The boxed Double type lets a JSON null map to a null amount.
     */
    private val amountAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(KycVerificationLimitEntity)"

    override fun fromJson(reader: JsonReader): KycVerificationLimitEntity {
        var currencyCode: String? = null
        var amount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currencyCode = currencyCodeAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value.
                1 -> amount = amountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are passed explicitly, so the constructor's null defaults are never used;
        // the locals already start as null.
        return KycVerificationLimitEntity(
            currencyCode = currencyCode,
            amount = amount
        )
    }

    /**
     * Throws for a null value; nullSafe() is needed to write one.
     */
    override fun toJson(writer: JsonWriter, value_: KycVerificationLimitEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencyCode")
        currencyCodeAdapter.toJson(writer, value_.currencyCode)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
