/*
 * Parses the dispute reasons response: a required data array plus optional status, timestamp and
 * errorCode fields inherited from ResponseEntity. The data array goes through a list adapter that
 * hands each element to the DisputeReasonEntity adapter, so a bad element fails the whole
 * response. Optional fields follow the same seen-flag pattern as the reason adapters and are
 * applied after construction. toJson writes all four keys.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DisputeReasonsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisputeReasonsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
        "errorCode")

    /**
     * Types.newParameterizedType builds the List of DisputeReasonEntity type that Moshi needs to
     * pick a collection adapter for the element class.
     */
    private val listAdapter: JsonAdapter<List<DisputeReasonEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DisputeReasonEntity::class.java),
            emptySet(), "data")

    /**
     * Boxed javaObjectType adapters are used for the optional fields, so a JSON null is read as
     * null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "timestamp")

    private val nullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): DisputeReasonsEntity {
        var data: List<DisputeReasonEntity>? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only null or an absent data
                // key is an error.
                0 -> data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    timestampSet = true
                }
                3 -> {
                    errorCode = nullableIntegerAdapter.fromJson(reader)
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
        // For example, an object with an empty data array and status null yields an empty list and
        // sets status to null because its flag is true. It leaves timestamp and errorCode
        // unassigned.
        return DisputeReasonsEntity(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        ).apply {
            if (statusSet) {
                this.status = status
            }
            if (timestampSet) {
                this.timestamp = timestamp
            }
            if (errorCodeSet) {
                this.errorCode = errorCode
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: DisputeReasonsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        nullableIntegerAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    /**
     * Capacity 42 matches the label: 21 prefix characters, 20 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DisputeReasonsEntity").append(')')
    }
}
