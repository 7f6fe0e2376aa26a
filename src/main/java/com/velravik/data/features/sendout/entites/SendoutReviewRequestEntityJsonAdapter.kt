/*
 * Converts SendoutReviewRequestEntity to and from JSON with no default values involved, so it
 * calls the constructor directly. fromJson rejects an explicit null for amount, fiatCurrencyCode
 * or currencyCode as soon as it is read. It rejects any of the three that is missing once the
 * object ends. The three non-null String fields share amountAdapter, the two nullable ones share
 * userNameAdapter, and toJson writes all six names in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SendoutReviewRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendoutReviewRequestEntity>() {
    /**
     * Index order must match the when branches in fromJson; the JSON key for userName is username.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "username",
        "cryptoAddress",
        "fiatCurrencyCode",
        "currencyCode",
        "blockchainId"
    )

    /**
     * This adapter is typed non-null, yet its results are still null-checked, because a JSON null
     * comes back from fromJson as null.
     */
    private val amountAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "amount"
    )

    private val userNameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "userName"
    )

    private val blockchainIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "blockchainId"
    )

    override fun fromJson(reader: JsonReader): SendoutReviewRequestEntity? {
        // The locals are nullable so that a key missing after the loop can be detected and
        // reported with missingProperty.
        var amount: String? = null
        var userName: String? = null
        var cryptoAddress: String? = null
        var fiatCurrencyCode: String? = null
        var currencyCode: String? = null
        var blockchainId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, which names the field and
                    // the JSON path, before any later keys are read.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                1 -> userName = userNameAdapter.fromJson(reader)
                // cryptoAddress reuses the nullable string adapter, so null is accepted here.
                2 -> cryptoAddress = userNameAdapter.fromJson(reader)
                3 -> {
                    fiatCurrencyCode = amountAdapter.fromJson(reader)
                    if (fiatCurrencyCode == null) {
                        throw Util.unexpectedNull(
                            "fiatCurrencyCode",
                            "fiatCurrencyCode",
                            reader
                        )
                    }
                }
                4 -> {
                    currencyCode = amountAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }
                }
                5 -> blockchainId = blockchainIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This is reached only when the key never appeared, since an explicit null has already
        // thrown inside the loop. Example: a body with amount and currencyCode but no
        // fiatCurrencyCode fails at the second check.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (fiatCurrencyCode == null) {
            throw Util.missingProperty("fiatCurrencyCode", "fiatCurrencyCode", reader)
        }
        if (currencyCode == null) {
            throw Util.missingProperty("currencyCode", "currencyCode", reader)
        }
        // After the three checks the required locals are smart-cast to non-null.
        return SendoutReviewRequestEntity(
            amount = amount,
            userName = userName,
            cryptoAddress = cryptoAddress,
            fiatCurrencyCode = fiatCurrencyCode,
            currencyCode = currencyCode,
            blockchainId = blockchainId
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendoutReviewRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)

        // The value is written under the key username even though the property is userName;
        // whether a null value appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("username")
        userNameAdapter.toJson(writer, value_.userName)

        writer.name("cryptoAddress")
        userNameAdapter.toJson(writer, value_.cryptoAddress)

        writer.name("fiatCurrencyCode")
        amountAdapter.toJson(writer, value_.fiatCurrencyCode)

        writer.name("currencyCode")
        amountAdapter.toJson(writer, value_.currencyCode)

        writer.name("blockchainId")
        blockchainIdAdapter.toJson(writer, value_.blockchainId)

        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("SendoutReviewRequestEntity")
        append(')')
    }
}
