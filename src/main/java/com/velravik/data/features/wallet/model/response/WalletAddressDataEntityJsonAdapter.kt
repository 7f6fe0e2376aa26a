/*
 * Moshi adapter for WalletAddressDataEntity that reads and writes six keys. address, currency and
 * blockchainId feed the constructor, while message, title and error are assigned on the built
 * object afterwards, each only if its key was present. One string sub-adapter serves all five
 * string fields, and a nullable Long adapter serves blockchainId. Keys may arrive in any order,
 * and unrecognised ones are skipped.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WalletAddressDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletAddressDataEntity>() {
    /**
     * Indices 0 to 5 follow this list, so "currency" maps to branch 1 and "error" to branch 5;
     * adding a key means extending both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "currency",
            "blockchainId", "message", "title", "error")

    /**
     * Although requested under "address", this one instance reads and writes all five string keys.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "address")

    private val blockchainIdAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "blockchainId")

    /**
     * 45 is 21 prefix characters plus 23 for the type name plus 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("WalletAddressDataEntity").append(')') }

    public override fun fromJson(reader: JsonReader): WalletAddressDataEntity {
        var address: String? = null
        var currencyCode: String? = null
        var blockchainId: Long? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null

        // The constructor fields need no flags, since they start null and stay null when absent;
        // these flags keep message, title and error at their post-construction values unless their
        // key was read.
        var `message$set`: Boolean = false
        var `title$set`: Boolean = false
        var `error$set`: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = stringAdapter.fromJson(reader)
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                }
                2 -> {
                    blockchainId = blockchainIdAdapter.fromJson(reader)
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                    `message$set` = true
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    `title$set` = true
                }
                5 -> {
                    error = stringAdapter.fromJson(reader)
                    `error$set` = true
                }
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletAddressDataEntity(
            address = address,
            currencyCode = currencyCode,
            blockchainId = blockchainId
        ).apply {
            if (`message$set`) {
                this.message = message
            }
            if (`title$set`) {
                this.title = title
            }
            if (`error$set`) {
                this.error = error
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: WalletAddressDataEntity?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always carries all six keys, with "currency" written from currencyCode, so a
        // round trip keeps the JSON names.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("blockchainId")
        blockchainIdAdapter.toJson(writer, value_.blockchainId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
