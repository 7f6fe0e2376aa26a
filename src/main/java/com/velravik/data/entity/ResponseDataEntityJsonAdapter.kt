/*
 * Moshi adapter for the generic ResponseDataEntity, reading and writing a JSON object whose data
 * member goes through the adapter Moshi provides for T. Moshi passes the actual type argument in
 * types when a ResponseDataEntity with a concrete T is requested. init resolves the nested
 * adapters once, and fromJson builds the entity through its constructor, so data is required.
 */
package com.velravik.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

class ResponseDataEntityJsonAdapter<T: DataEntity>(moshi: Moshi,
                                                   types: Array<Type>) : JsonAdapter<ResponseDataEntity<T>>() {
    private val options: JsonReader.Options
    private val dataAdapter: JsonAdapter<T?>
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val longAdapter: JsonAdapter<Long?>
    private val integerAdapter: JsonAdapter<Int?>

    init {
        // Exactly one type argument is expected, for T; any other count throws
        // IllegalArgumentException at construction.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                    "but received ${types.size}"
        }
        options = JsonReader.Options.of("data", "status", "timestamp", "errorCode")
        val dataType = types[0]
        dataAdapter = moshi.adapter(dataType, emptySet(), "data")
        booleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "status"
        )
        longAdapter = moshi.adapter(
            Long::class.javaObjectType, emptySet(),
            "timestamp"
        )
        integerAdapter = moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "errorCode"
        )
    }

    override fun fromJson(reader: JsonReader): ResponseDataEntity<T> {
        reader.beginObject()
        // The bits start at 0x2 because data, which would have been 0x1, is tracked by null checks
        // instead: it is a constructor argument, not an optional field.
        var bitMask = 0
        var `value$data_`: T? = null
        var `value$status`: Boolean? = null
        var `value$timestamp`: Long? = null
        var `value$errorCode`: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "data": null fails here at once with a JsonDataException, rather
                    // than at the end of the object.
                    `value$data_` = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                }
                1 -> {
                    `value$status` = booleanAdapter.fromJson(reader)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    `value$timestamp` = longAdapter.fromJson(reader)
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    `value$errorCode` = integerAdapter.fromJson(reader)
                    bitMask = bitMask or 0x8
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing data key fails here. For example, {"status":false,"errorCode":3} throws, while
        // {"data":{...},"errorCode":3} yields data from T's adapter, errorCode 3, and null status
        // and timestamp.
        var result = ResponseDataEntity(
            data = `value$data_` ?: throw Util.missingProperty("data_", "data", reader))
        if (bitMask and 0x2 != 0) {
            result.status = `value$status`
        }
        if (bitMask and 0x4 != 0) {
            result.timestamp = `value$timestamp`
        }
        if (bitMask and 0x8 != 0) {
            result.errorCode = `value$errorCode`
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ResponseDataEntity<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // data is written first, then the three inherited fields, each through its own nested
        // adapter; null fields follow the writer's serializeNulls setting.
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        integerAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ResponseDataEntity)"
}
