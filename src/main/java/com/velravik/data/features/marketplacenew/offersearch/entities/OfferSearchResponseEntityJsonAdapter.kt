/*
 * Reads and writes OfferSearchResponseEntity. Its constructor takes only data, while status,
 * timestamp and errorCode are mutable properties assigned after construction. fromJson records
 * each of those three values together with a flag telling whether its key appeared. It then builds
 * the entity from data and copies in only the flagged values. An absent key therefore leaves the
 * property as construction left it, while an explicit null overwrites it. data is required and is
 * read by the OfferSearchDataEntity adapter.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferSearchResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferSearchResponseEntity>() {
    /**
     * Indices follow this order: 0 data, 1 status, 2 timestamp, 3 errorCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
        "errorCode")

    private val dataAdapter: JsonAdapter<OfferSearchDataEntity> =
        moshi.adapter<OfferSearchDataEntity>(OfferSearchDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): OfferSearchResponseEntity {
        var data: OfferSearchDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // The flags separate a missing key from a key whose value is null, which the nullable
        // locals alone cannot tell apart.
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":{...},"errorCode":null} sets errorCode to null and leaves status and
        // timestamp untouched.
        val result = OfferSearchResponseEntity(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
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

    override fun toJson(writer: JsonWriter, value: OfferSearchResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        // All four keys are always written. Whether null values appear in the output depends on
        // the writer's serializeNulls setting.
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OfferSearchResponseEntity").append(')')
    }
}
