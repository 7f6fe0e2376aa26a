/*
 * Converts TradeCancelResponseEntity to and from JSON, using only the status, timestamp and
 * errorCode properties it inherits from ResponseEntity. fromJson buffers the values in locals and
 * creates the entity with its no-argument constructor. It then copies over only the keys that
 * occurred, so a response carrying just some of the three still parses.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TradeCancelResponseEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<TradeCancelResponseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("status", "timestamp", "errorCode")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "timestamp")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): TradeCancelResponseEntity {
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        var status_set: Boolean = false
        var timestamp_set: Boolean = false
        var errorCode_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null is accepted for every key because all three adapters are nullable; it is
            // recorded with its flag, so {"errorCode":null} clears errorCode while a missing
            // errorCode leaves it as constructed.
            when (reader.selectName(options)) {
                0 -> {
                    status = booleanAdapter.fromJson(reader)
                    status_set = true
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader)
                    timestamp_set = true
                }
                2 -> {
                    errorCode = integerAdapter.fromJson(reader)
                    errorCode_set = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = TradeCancelResponseEntity()
        if (status_set) result.status = status
        if (timestamp_set) result.timestamp = timestamp
        if (errorCode_set) result.errorCode = errorCode
        return result
    }

    /**
     * Passing null throws; otherwise the three keys are always written in the order status,
     * timestamp, errorCode.
     */
    override fun toJson(writer: JsonWriter, value_: TradeCancelResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        integerAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    /**
     * The capacity 47 equals the length of the result: 21 characters of prefix, 25 of class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TradeCancelResponseEntity").append(')') }
}
