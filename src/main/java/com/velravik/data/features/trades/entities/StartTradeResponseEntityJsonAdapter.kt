/*
 * Converts StartTradeResponseEntity to and from JSON. fromJson hands the nested data object to the
 * StartTradeDataResponseEntity adapter obtained from Moshi and builds the entity from it. It then
 * assigns status, timestamp and errorCode only for keys that were actually read, so absent keys
 * leave those properties as construction set them. toJson writes all four keys.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StartTradeResponseEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StartTradeResponseEntity>() {
    /**
     * Only data is a constructor parameter; indexes 1 to 3 are properties assigned after
     * construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    /**
     * This adapter is looked up from the Moshi instance, so parsing of the nested data follows
     * whatever adapter that instance provides for the class.
     */
    private val nullableStartTradeDataResponseEntityAdapter: JsonAdapter<StartTradeDataResponseEntity?> = moshi.adapter(StartTradeDataResponseEntity::class.java, emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StartTradeResponseEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): StartTradeResponseEntity {
        // The data parameter has no default, so a response that lacks the key is built with data
        // as null.
        var data: StartTradeDataResponseEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // These flags separate a key sent as null, which overwrites the property with null, from a
        // missing key, which leaves the property untouched.
        var statusSet: Boolean = false
        var timestampSet: Boolean = false
        var errorCodeSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableStartTradeDataResponseEntityAdapter.fromJson(reader)
                }
                1 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    timestampSet = true
                }
                3 -> {
                    // errorCode goes through a boxed Int adapter, so a number outside the Int
                    // range fails here instead of wrapping.
                    errorCode = nullableIntAdapter.fromJson(reader)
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
        // The entity is built before the flags are applied because status, timestamp and errorCode
        // are not constructor parameters.
        val result: StartTradeResponseEntity = StartTradeResponseEntity(
                data = data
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

    /**
     * A null value throws; wrap this adapter with nullSafe to accept one.
     */
    override fun toJson(writer: JsonWriter, value: StartTradeResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableStartTradeDataResponseEntityAdapter.toJson(writer, value.data)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
