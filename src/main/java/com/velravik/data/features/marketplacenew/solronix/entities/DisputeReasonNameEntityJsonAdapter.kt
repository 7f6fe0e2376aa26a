/*
 * Maps DisputeReasonNameEntity to and from JSON with two String adapters. One serves the required
 * original and localized keys, and the other serves the optional inherited message, title and
 * error. fromJson fills local slots while scanning, rejects a null or missing required key, and
 * applies each optional key only if it was seen. toJson refuses a null entity and writes all five
 * keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DisputeReasonNameEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisputeReasonNameEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "localized",
        "message", "title", "error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "original")

    /**
     * Both adapters are requested for String, and the split only marks which fields accept null,
     * because required values are checked by the elvis throws in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): DisputeReasonNameEntity {
        var original: String? = null
        var localized: String? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // A Set flag turns true only when its key appears, even with a null value, so an explicit
        // null clears the field while an absent key leaves it alone.
        var messageSet = false
        var titleSet = false
        var errorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                1 -> localized = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localized", "localized", reader)
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                4 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked here, after endObject, so a missing original or localized
        // fails only once the whole object has been read.
        return DisputeReasonNameEntity(
                original = original ?: throw Util.missingProperty("original", "original", reader),
                localized = localized ?: throw Util.missingProperty("localized", "localized", reader)
        ).apply {
            if (messageSet) {
                this.message = message
            }
            if (titleSet) {
                this.title = title
            }
            if (errorSet) {
                this.error = error
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: DisputeReasonNameEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.name("localized")
        stringAdapter.toJson(writer, value.localized)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * Capacity 45 matches the label: 21 prefix characters, 23 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DisputeReasonNameEntity").append(')')
    }
}
