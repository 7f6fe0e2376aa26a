/*
 * Moshi adapter mapping WalletAdressesEntity to a three-key JSON object and back. Every field is a
 * constructor parameter, so fromJson needs no presence flags. It fills three locals in a single
 * pass over the object and constructs the result at the end.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WalletAdressesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletAdressesEntity>() {
    /**
     * "cryptoReceiveAddress" is 0, "cryptoAddress" 1 and "blockchainId" 2, matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cryptoReceiveAddress",
            "cryptoAddress", "blockchainId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cryptoReceiveAddress")

    private val blockchainIdAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "blockchainId")

    /**
     * 42 is 21 prefix characters plus 20 for the type name plus 1.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WalletAdressesEntity").append(')') }

    public override fun fromJson(reader: JsonReader): WalletAdressesEntity {
        var cryptoReceiveAddress: String? = null
        var cryptoAddress: String? = null
        var blockchainId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cryptoReceiveAddress = stringAdapter.fromJson(reader)
                }
                1 -> {
                    cryptoAddress = stringAdapter.fromJson(reader)
                }
                2 -> {
                    blockchainId = blockchainIdAdapter.fromJson(reader)
                }
                -1 -> {
                    // Keys outside the three are dropped, name first, then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and a JSON null give the same result: a null field.
        return WalletAdressesEntity(
            cryptoReceiveAddress = cryptoReceiveAddress,
            cryptoAddress = cryptoAddress,
            blockchainId = blockchainId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WalletAdressesEntity?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call, in declaration order.
        writer.beginObject()
        writer.name("cryptoReceiveAddress")
        stringAdapter.toJson(writer, value_.cryptoReceiveAddress)
        writer.name("cryptoAddress")
        stringAdapter.toJson(writer, value_.cryptoAddress)
        writer.name("blockchainId")
        blockchainIdAdapter.toJson(writer, value_.blockchainId)
        writer.endObject()
    }
}
