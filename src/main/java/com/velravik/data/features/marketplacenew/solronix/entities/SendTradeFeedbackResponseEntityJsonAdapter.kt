/*
 * Reads and writes SendTradeFeedbackResponseEntity as a JSON object with status, timestamp and
 * errorCode, the three ResponseEntity properties this adapter assigns. The entity has a
 * no-argument constructor and mutable properties, so fromJson first collects values into locals,
 * then creates the object and assigns only the keys that were present. Every field is nullable, so
 * neither a JSON null nor an absent key causes an error.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SendTradeFeedbackResponseEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<SendTradeFeedbackResponseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("status", "timestamp", "errorCode")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "timestamp")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): SendTradeFeedbackResponseEntity {
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // The _set flags separate an absent key from an explicit null: for {"status":null} status
        // is assigned null, while for {} it keeps whatever value ResponseEntity starts with.
        var status_set: Boolean = false
        var timestamp_set: Boolean = false
        var errorCode_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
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
        val result = SendTradeFeedbackResponseEntity()
        if (status_set) result.status = status
        if (timestamp_set) result.timestamp = timestamp
        if (errorCode_set) result.errorCode = errorCode
        return result
    }

    /**
     * All three names are written even when their value is null; whether a null pair actually
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SendTradeFeedbackResponseEntity?) {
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

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SendTradeFeedbackResponseEntity").append(')') }
}
