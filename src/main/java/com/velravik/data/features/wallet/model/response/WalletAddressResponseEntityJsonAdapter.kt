/*
 * Moshi adapter that reads a JSON reply into WalletAddressResponseEntity and writes it back. The
 * nested data object is handed to whatever adapter Moshi supplies for WalletAddressDataEntity.
 * status, timestamp and errorCode use boxed Boolean, Long and Int adapters so they can hold null.
 * After the loop, data goes through the constructor, and the other three are set on the result
 * only when their key was seen.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WalletAddressResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletAddressResponseEntity>() {
    /**
     * Position in this list is the branch number in fromJson: "status" is 1 and "timestamp" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    private val dataAdapter: JsonAdapter<WalletAddressDataEntity> =
            moshi.adapter(WalletAddressDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    /**
     * 49 is the exact output length: 21 prefix characters, 27 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("WalletAddressResponseEntity").append(')') }

    public override fun fromJson(reader: JsonReader): WalletAddressResponseEntity {
        var `data`: WalletAddressDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null

        // Without these flags an absent key would overwrite the property with null instead of
        // leaving its post-construction value.
        var `status$set`: Boolean = false
        var `timestamp$set`: Boolean = false
        var `errorCode$set`: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `data` = dataAdapter.fromJson(reader)
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    `status$set` = true
                }
                2 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    `timestamp$set` = true
                }
                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    `errorCode$set` = true
                }
                -1 -> {
                    // -1 means no listed key matched; the value is discarded whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletAddressResponseEntity(
            `data` = `data`
        ).apply {
            if (`status$set`) {
                this.status = status
            }
            if (`timestamp$set`) {
                this.timestamp = timestamp
            }
            if (`errorCode$set`) {
                this.errorCode = errorCode
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: WalletAddressResponseEntity?): Unit {
        // Null input throws; wrapping this adapter with nullSafe() makes it emit JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always emitted in the order data, status, timestamp, errorCode, whatever their
        // order on input.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
