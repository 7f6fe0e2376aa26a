/*
 * Converts StartTradeRequestEntity to and from a JSON object. fromJson reads keys in any order
 * into local nullables. It rejects an explicit null for any of the four string keys immediately,
 * and a missing string key once the object closes; the three Long keys accept either null or
 * absence. The class has no defaults, so its constructor is called directly. toJson writes all
 * seven keys in declaration order.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartTradeRequestEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StartTradeRequestEntity>() {
    /**
     * The index order drives the when branches: 0 to 3 are the required strings and 4 to 6 are the
     * optional IDs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerId", "originalData", "fiatAmount", "cryptoAmount", "giftCardId", "ownerBankAccountId", "recipientBankAccountId")

    /**
     * A JSON null read through this adapter comes back as null, which each string branch turns
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "offerId")

    /**
     * The three ID keys share this adapter; its boxed Long type lets null pass through.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "giftCardId")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StartTradeRequestEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): StartTradeRequestEntity {
        // These locals start as null, so after the loop null means the key never appeared, or, for
        // the IDs, that it appeared as null.
        var offerId: String? = null
        var originalData: String? = null
        var fiatAmount: String? = null
        var cryptoAmount: String? = null
        var giftCardId: Long? = null
        var ownerBankAccountId: Long? = null
        var recipientBankAccountId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, "offerId": null throws here, naming the field and the reader's
                    // path, before any later keys are read.
                    offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId", "offerId", reader)
                }
                1 -> {
                    originalData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalData", "originalData", reader)
                }
                2 -> {
                    fiatAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiatAmount", "fiatAmount", reader)
                }
                3 -> {
                    cryptoAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cryptoAmount", "cryptoAmount", reader)
                }
                4 -> giftCardId = nullableLongAdapter.fromJson(reader)
                5 -> ownerBankAccountId = nullableLongAdapter.fromJson(reader)
                6 -> recipientBankAccountId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so if both offerId and fiatAmount are missing, the
        // error reports offerId. Absent IDs simply stay null.
        return StartTradeRequestEntity(
                offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
                originalData = originalData ?: throw Util.missingProperty("originalData", "originalData", reader),
                fiatAmount = fiatAmount ?: throw Util.missingProperty("fiatAmount", "fiatAmount", reader),
                cryptoAmount = cryptoAmount ?: throw Util.missingProperty("cryptoAmount", "cryptoAmount", reader),
                giftCardId = giftCardId,
                ownerBankAccountId = ownerBankAccountId,
                recipientBankAccountId = recipientBankAccountId
        )
    }

    /**
     * A null value throws; wrap this adapter with nullSafe to accept one.
     */
    override fun toJson(writer: JsonWriter, value: StartTradeRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerId")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("originalData")
        stringAdapter.toJson(writer, value.originalData)
        writer.name("fiatAmount")
        stringAdapter.toJson(writer, value.fiatAmount)
        writer.name("cryptoAmount")
        stringAdapter.toJson(writer, value.cryptoAmount)
        writer.name("giftCardId")
        // Null IDs are written or dropped according to the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.giftCardId)
        writer.name("ownerBankAccountId")
        nullableLongAdapter.toJson(writer, value.ownerBankAccountId)
        writer.name("recipientBankAccountId")
        nullableLongAdapter.toJson(writer, value.recipientBankAccountId)
        writer.endObject()
    }
}
