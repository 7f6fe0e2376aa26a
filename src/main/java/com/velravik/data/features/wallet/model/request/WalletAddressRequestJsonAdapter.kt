/*
 * Reads and writes WalletAddressRequest as a JSON object with the keys currency and blockchainId,
 * handing each value to an adapter that Moshi supplies. fromJson requires currency and treats
 * blockchainId as optional, and toJson writes both names every time.
 */
package com.velravik.data.features.wallet.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletAddressRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<WalletAddressRequest>() {
    /**
     * selectName returns a position in this list, so this order must match the when branches in
     * fromJson: 0 is currency and 1 is blockchainId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency",
            "blockchainId")

    private val currencyCodeAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "currencyCode")

    private val blockchainIdAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "blockchainId")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WalletAddressRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): WalletAddressRequest {
        var currencyCode: String? = null
        var blockchainId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A currency key whose value is null fails here, and a missing currency key is
                // caught after the loop. When a key repeats, each read overwrites the last, so the
                // last value wins.
                0 -> currencyCode = this.currencyCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currency", reader)
                1 -> blockchainId = this.blockchainIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are read and thrown away, so extra fields in the input do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletAddressRequest(currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency", reader), blockchainId = blockchainId)
    }

    override fun toJson(writer: JsonWriter, value_: WalletAddressRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        this.currencyCodeAdapter.toJson(writer, value_.currencyCode)
        writer.name("blockchainId")
        this.blockchainIdAdapter.toJson(writer, value_.blockchainId)
        writer.endObject()
    }
}
