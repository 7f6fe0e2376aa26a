/*
 * Moshi adapter that reads and writes EmptyResponseEntity as a JSON object with status, timestamp
 * and errorCode. Moshi finds it by its name beside the class marked @JsonClass(generateAdapter =
 * true) and calls the Moshi constructor. That constructor builds one nested adapter per field, and
 * fromJson and toJson then reuse those adapters and the options table.
 */
package com.velravik.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyResponseEntityJsonAdapter : JsonAdapter<EmptyResponseEntity> {
    private val options: JsonReader.Options
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val longAdapter: JsonAdapter<Long?>
    private val integerAdapter: JsonAdapter<Int?>
    constructor(moshi: Moshi) {
        // The index order here fixes the selectName cases in fromJson: 0 is status, 1 is timestamp
        // and 2 is errorCode.
        options = JsonReader.Options.of("status", "timestamp", "errorCode")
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

    override fun fromJson(reader: JsonReader): EmptyResponseEntity {
        reader.beginObject()
        // Each bit records that its key appeared, so only keys present in the JSON overwrite the
        // new entity's defaults. For example, {"status":true,"x":1} sets 0x1, skips x, and leaves
        // timestamp and errorCode null. A repeated key keeps its last value, and an explicit null
        // still sets its bit.
        var bitMask = 0
        var `value$status`: Boolean? = null
        var `value$timestamp`: Long? = null
        var `value$errorCode`: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `value$status` = booleanAdapter.fromJson(reader)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    `value$timestamp` = longAdapter.fromJson(reader)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    `value$errorCode` = integerAdapter.fromJson(reader)
                    bitMask = bitMask or 0x4
                }
                -1 -> {
                    // Unknown keys are consumed name and value together, so nested objects under
                    // them are skipped whole and never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = EmptyResponseEntity()
        if (bitMask and 0x1 != 0) {
            result.status = `value$status`
        }
        if (bitMask and 0x2 != 0) {
            result.timestamp = `value$timestamp`
        }
        if (bitMask and 0x4 != 0) {
            result.errorCode = `value$errorCode`
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: EmptyResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are always written. A null field appears as JSON null only when the
        // writer serializes nulls; otherwise Moshi omits that name.
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        integerAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(EmptyResponseEntity)"
}
