/*
 * Converts KycVerificationActionResponseEntity to and from a JSON object keyed data, status,
 * timestamp and errorCode. Only data is a constructor parameter, and its nested object is parsed
 * by whatever adapter Moshi supplies for KycVerificationActionDataEntity. status, timestamp and
 * errorCode are properties the class gets from ResponseEntity. They are assigned after
 * construction, each only if its key appeared. toJson writes all four keys.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KycVerificationActionResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KycVerificationActionResponseEntity>() {
    /**
     * Indices 0 to 3 from selectName follow this order and pick the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    private val dataAdapter: JsonAdapter<KycVerificationActionDataEntity?> =
        moshi.adapter(KycVerificationActionDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    /**
     * Boxed Long and Int types let timestamp and errorCode hold null.
     */
    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun toString(): String = "GeneratedJsonAdapter(KycVerificationActionResponseEntity)"

    override fun fromJson(reader: JsonReader): KycVerificationActionResponseEntity {
        var data: KycVerificationActionDataEntity? = null
        var status: Boolean? = null
        var statusSet = false
        var timestamp: Long? = null
        var timestampSet = false
        var errorCode: Int? = null
        var errorCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key and a JSON null both leave data null, matching the constructor
                // default.
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    timestampSet = true
                }
                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The set flags keep an absent key from replacing the value ResponseEntity gives, while an
        // explicit JSON null does replace it.
        return KycVerificationActionResponseEntity(data).apply {
            if (statusSet) this.status = status
            if (timestampSet) this.timestamp = timestamp
            if (errorCodeSet) this.errorCode = errorCode
        }
    }

    /**
     * Throws for a null value; the adapter must be wrapped with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: KycVerificationActionResponseEntity?) {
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
