/*
 * Reads and writes VerificationTokenResponseEntity, whose "data" object is parsed by the
 * VerificationTokenDataEntity adapter and must be present and non-null. In one pass, fromJson
 * hands each known key to its typed adapter and skips the rest. It then fails if data never
 * arrived, constructs the entity from it, and assigns status, timestamp and errorCode only for
 * keys it found. toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationTokenResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationTokenResponseEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    /**
     * The type is non-nullable, and unlike the status response there is no default to fall back
     * on, so no reflective constructor is needed.
     */
    private val dataAdapter: JsonAdapter<VerificationTokenDataEntity> =
        moshi.adapter(VerificationTokenDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): VerificationTokenResponseEntity {
        reader.beginObject()
        var data: VerificationTokenDataEntity? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // These flags keep absent keys from overwriting what the constructed entity already holds,
        // while an explicit null still assigns null.
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false
        var status: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // An explicit "data": null is rejected as soon as it is read, before the
                    // remaining keys are consumed.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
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
            }
        }
        reader.endObject()
        // For example, {"status":false,"errorCode":3} reaches here with data null and throws
        // instead of returning an envelope without a payload.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        val result = VerificationTokenResponseEntity(data)
        if (statusSet) {
            result.status = status
        }
        if (timestampSet) {
            result.timestamp = timestamp
        }
        if (errorCodeSet) {
            result.errorCode = errorCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: VerificationTokenResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    /**
     * 53 = 21 for the prefix + 31 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("VerificationTokenResponseEntity").append(')')
    }
}
