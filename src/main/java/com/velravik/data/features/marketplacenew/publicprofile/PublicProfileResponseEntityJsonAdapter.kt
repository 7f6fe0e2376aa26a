/*
 * Reads and writes a Moshi JSON object with the keys "data", "status", "timestamp" and "errorCode"
 * as a PublicProfileResponseEntity. fromJson walks the object once and hands each known key's
 * value to its own delegate adapter. It builds the entity with data as the only constructor
 * argument, then assigns the other three properties afterwards. toJson writes all four keys back
 * through the same delegate adapters.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PublicProfileResponseEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicProfileResponseEntity>() {
    /**
     * The index of each name here is the number selectName returns, and it picks the when branch
     * in fromJson, so reordering this list means renumbering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "status",
        "timestamp",
        "errorCode"
    )

    private val dataAdapter: JsonAdapter<PublicProfileResponseDataEntity> =
        moshi.adapter(PublicProfileResponseDataEntity::class.java, emptySet(), "data")

    /**
     * The adapter uses the boxed Boolean type, so a JSON null can be read into the nullable status
     * local; timestamp and errorCode use boxed types for the same reason.
     */
    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "status"
    )

    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "timestamp"
    )

    private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "errorCode"
    )

    override fun fromJson(reader: JsonReader): PublicProfileResponseEntity {
        var data: PublicProfileResponseDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // These flags separate "key absent" from "key present with null": status and the other
        // locals are null in both cases.
        var isStatusSet = false
        var isTimestampSet = false
        var isErrorCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read both times, and the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = dataAdapter.fromJson(reader)
                }
                1 -> {
                    // status
                    status = statusAdapter.fromJson(reader)
                    isStatusSet = true
                }
                2 -> {
                    // timestamp
                    timestamp = timestampAdapter.fromJson(reader)
                    isTimestampSet = true
                }
                3 -> {
                    // errorCode
                    errorCode = errorCodeAdapter.fromJson(reader)
                    isErrorCodeSet = true
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "data" never appears, data stays null and is passed as null.
        val result = PublicProfileResponseEntity(
            data = data
        )

        // A property is assigned only when its key was seen, so an absent key leaves whatever the
        // constructor gave it, while an explicit JSON null overwrites it with null.
        if (isStatusSet) {
            result.status = status
        }
        if (isTimestampSet) {
            result.timestamp = timestamp
        }
        if (isErrorCodeSet) {
            result.errorCode = errorCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: PublicProfileResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written in this fixed order, whether or not they were present
        // when the value was read.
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

    override fun toString(): String = "GeneratedJsonAdapter(PublicProfileResponseEntity)"
}
