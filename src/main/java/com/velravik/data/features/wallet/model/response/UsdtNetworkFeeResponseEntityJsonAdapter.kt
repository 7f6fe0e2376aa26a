/*
 * Moshi adapter converting a JSON object with keys data, status, timestamp and errorCode to and
 * from UsdtNetworkFeeResponseEntity. Each value goes to a sub-adapter fetched once from the Moshi
 * instance when the adapter is constructed. fromJson passes data to the constructor and assigns
 * the other three on the built object afterwards, only for keys that appeared. toJson always
 * writes all four keys in that order.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UsdtNetworkFeeResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsdtNetworkFeeResponseEntity>() {
    /**
     * selectName returns a key's position in this list, so "data" is 0 and "errorCode" is 3; this
     * order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    private val dataAdapter: JsonAdapter<UsdtNetworkFeeDataEntity> =
            moshi.adapter(UsdtNetworkFeeDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    /**
     * Capacity 50 equals the result's length: 21 prefix characters, 28 for the type name and one
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UsdtNetworkFeeResponseEntity").append(')') }

    public override fun fromJson(reader: JsonReader): UsdtNetworkFeeResponseEntity {
        var data: UsdtNetworkFeeDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null

        // These flags tell an absent key from an explicit JSON null, which also leaves the local
        // null; only a key that was present overwrites the property.
        var `status$set`: Boolean = false
        var `timestamp$set`: Boolean = false
        var `errorCode$set`: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is simply read again, so its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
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
                    // On -1 the name is still unread, so it is skipped before its value, including
                    // any whole nested structure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsdtNetworkFeeResponseEntity(
            data = data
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

    public override fun toJson(writer: JsonWriter, value_: UsdtNetworkFeeResponseEntity?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
