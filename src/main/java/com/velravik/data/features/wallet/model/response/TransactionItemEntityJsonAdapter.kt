/*
 * Reads and writes TransactionItemEntity as a flat JSON object of twenty keys, matching each key
 * to a property by its index in options. fromJson starts every property as null, fills those whose
 * keys appear, skips unknown keys and passes all twenty values to the constructor, so an absent
 * key and an explicit null both end up as null. Four adapters, one per value type (Long, String,
 * Float, Boolean), are shared across the fields of that type. toJson writes the keys in the same
 * order as options.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class TransactionItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionItemEntity>() {
    /**
     * The when in fromJson depends on these positions. For example, "type" sits at index 5, so
     * selectName returns 5 and branch 5 stores into type. Inserting a name anywhere shifts every
     * later index, and each of those branches must then be renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timestamp",
        "confirms",
        "confirmsTotal",
        "note",
        "userNote",
        "type",
        "address",
        "transactionHash",
        "blockchainUrl",
        "userName",
        "tradeHash",
        "networkFee",
        "fiatNetworkFee",
        "fiatCurrencyCode",
        "cryptoCurrencyCode",
        "isPending",
        "cryptoAmount",
        "cryptoAmountNoFee",
        "fiatValue",
        "fiatValueNoFee"
    )

    /**
     * javaObjectType gives the boxed Long, so the adapter accepts JSON null as null, which the
     * primitive long adapter would reject. It serves timestamp, confirms and confirmsTotal.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Shared by all fourteen string fields, including the amount and fiat value fields, which stay
     * text and are never parsed as numbers here.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    /**
     * Used for networkFee and fiatNetworkFee; values are narrowed to float, so digits beyond float
     * precision are lost.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "networkFee")

    /**
     * Boxed so that isPending can stay null when the JSON holds null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPending")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TransactionItemEntity)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TransactionItemEntity {
        // Every local starts null, and a key that never appears leaves its local null when the
        // constructor is called.
        var timestamp: Long? = null
        var confirms: Long? = null
        var confirmsTotal: Long? = null
        var note: String? = null
        var userNote: String? = null
        var type: String? = null
        var address: String? = null
        var transactionHash: String? = null
        var blockchainUrl: String? = null
        var userName: String? = null
        var tradeHash: String? = null
        var networkFee: Float? = null
        var fiatNetworkFee: Float? = null
        var fiatCurrencyCode: String? = null
        var cryptoCurrencyCode: String? = null
        var isPending: Boolean? = null
        var cryptoAmount: String? = null
        var cryptoAmountNoFee: String? = null
        var fiatValue: String? = null
        var fiatValueNoFee: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> timestamp = longAdapter.fromJson(reader)
                1 -> confirms = longAdapter.fromJson(reader)
                2 -> confirmsTotal = longAdapter.fromJson(reader)
                3 -> note = stringAdapter.fromJson(reader)
                4 -> userNote = stringAdapter.fromJson(reader)
                5 -> type = stringAdapter.fromJson(reader)
                6 -> address = stringAdapter.fromJson(reader)
                7 -> transactionHash = stringAdapter.fromJson(reader)
                8 -> blockchainUrl = stringAdapter.fromJson(reader)
                9 -> userName = stringAdapter.fromJson(reader)
                10 -> tradeHash = stringAdapter.fromJson(reader)
                11 -> networkFee = floatAdapter.fromJson(reader)
                12 -> fiatNetworkFee = floatAdapter.fromJson(reader)
                13 -> fiatCurrencyCode = stringAdapter.fromJson(reader)
                14 -> cryptoCurrencyCode = stringAdapter.fromJson(reader)
                15 -> isPending = booleanAdapter.fromJson(reader)
                16 -> cryptoAmount = stringAdapter.fromJson(reader)
                17 -> cryptoAmountNoFee = stringAdapter.fromJson(reader)
                18 -> fiatValue = stringAdapter.fromJson(reader)
                19 -> fiatValueNoFee = stringAdapter.fromJson(reader)
                -1 -> {
                    // Dropping both the name and its value keeps the reader aligned on the next
                    // key, so unknown keys from the server never cause a failure here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Ends the object once hasNext is false; if a key appeared twice, the later value has
        // already replaced the earlier one.
        reader.endObject()

        // Every constructor parameter is nullable, so this call succeeds however few keys the JSON
        // held.
        return TransactionItemEntity(
            timestamp = timestamp,
            confirms = confirms,
            confirmsTotal = confirmsTotal,
            note = note,
            userNote = userNote,
            type = type,
            address = address,
            transactionHash = transactionHash,
            blockchainUrl = blockchainUrl,
            userName = userName,
            tradeHash = tradeHash,
            networkFee = networkFee,
            fiatNetworkFee = fiatNetworkFee,
            fiatCurrencyCode = fiatCurrencyCode,
            cryptoCurrencyCode = cryptoCurrencyCode,
            isPending = isPending,
            cryptoAmount = cryptoAmount,
            cryptoAmountNoFee = cryptoAmountNoFee,
            fiatValue = fiatValue,
            fiatValueNoFee = fiatValueNoFee
        )

    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TransactionItemEntity?) {
        // A null top-level value is refused, so a nullable write needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twenty names are written for each value. When a property is null, whether that key
        // shows up in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("confirms")
        longAdapter.toJson(writer, value.confirms)
        writer.name("confirmsTotal")
        longAdapter.toJson(writer, value.confirmsTotal)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("userNote")
        stringAdapter.toJson(writer, value.userNote)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("transactionHash")
        stringAdapter.toJson(writer, value.transactionHash)
        writer.name("blockchainUrl")
        stringAdapter.toJson(writer, value.blockchainUrl)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("tradeHash")
        stringAdapter.toJson(writer, value.tradeHash)
        writer.name("networkFee")
        floatAdapter.toJson(writer, value.networkFee)
        writer.name("fiatNetworkFee")
        floatAdapter.toJson(writer, value.fiatNetworkFee)
        writer.name("fiatCurrencyCode")
        stringAdapter.toJson(writer, value.fiatCurrencyCode)
        writer.name("cryptoCurrencyCode")
        stringAdapter.toJson(writer, value.cryptoCurrencyCode)
        writer.name("isPending")
        booleanAdapter.toJson(writer, value.isPending)
        writer.name("cryptoAmount")
        stringAdapter.toJson(writer, value.cryptoAmount)
        writer.name("cryptoAmountNoFee")
        stringAdapter.toJson(writer, value.cryptoAmountNoFee)
        writer.name("fiatValue")
        stringAdapter.toJson(writer, value.fiatValue)
        writer.name("fiatValueNoFee")
        stringAdapter.toJson(writer, value.fiatValueNoFee)
        writer.endObject()
    }
}
