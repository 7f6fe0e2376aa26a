/*
 * Converts DisputeTradeRequestEntity to and from a two-key JSON object whose snake_case keys
 * differ from the Kotlin property names. fromJson matches keys through the options table, skips
 * unknown ones, and requires both values to be present and non-null. toJson refuses a null entity
 * and writes dispute_reason_id, then dispute_reason.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DisputeTradeRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisputeTradeRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dispute_reason_id",
        "dispute_reason")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "reasonId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "reason")

    override fun fromJson(reader: JsonReader): DisputeTradeRequestEntity {
        var reasonId: Long? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error helpers get the property name first and the JSON key second, so a failure
                // message can point at either, for example reasonId and dispute_reason_id.
                0 -> reasonId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonId", "dispute_reason_id", reader)
                1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "dispute_reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisputeTradeRequestEntity(
                reasonId = reasonId ?: throw Util.missingProperty("reasonId", "dispute_reason_id", reader),
                reason = reason ?: throw Util.missingProperty("reason", "dispute_reason", reader)
        )
    }

    /**
     * The adapter is not wrapped in nullSafe, so passing null throws instead of writing a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: DisputeTradeRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dispute_reason_id")
        longAdapter.toJson(writer, value.reasonId)
        writer.name("dispute_reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    /**
     * Capacity 47 matches the label: 21 prefix characters, 25 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DisputeTradeRequestEntity").append(')')
    }
}
