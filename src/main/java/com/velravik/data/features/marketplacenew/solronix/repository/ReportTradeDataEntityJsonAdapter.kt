/*
 * Reads and writes ReportTradeDataEntity as a JSON object limited to the inherited string keys
 * message, title and error. fromJson scans the object once, keeps each recognised value together
 * with a presence flag, and skips unknown names with their values. It then creates an empty entity
 * and assigns only the values whose flags are set. toJson writes all three keys in order through a
 * single shared string adapter.
 */
package com.velravik.data.features.marketplacenew.solronix.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.HashCombiner

class ReportTradeDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReportTradeDataEntity>() {

    /**
     * Order matters: the index of each name here is what selectName returns to the when below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "title",
        "error",
    )

    /**
     * One String? adapter covers all three keys; the "message" argument just labels it.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ReportTradeDataEntity {
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // Presence flags keep an explicit null apart from an absent key. {"error":null} clears
        // error, while a missing error leaves the entity's initial value. For repeated keys, the
        // last value wins.
        var messageSet = false
        var titleSet = false
        var errorSet = false
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its full value, including nested structures, lets
                    // unexpected fields pass without errors.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }

                2 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()

        // There are no constructor parameters, so all fields are assigned afterwards, and only
        // when their key was seen.
        return ReportTradeDataEntity().also {
            if (messageSet) it.message = message
            if (titleSet) it.title = title
            if (errorSet) it.error = error
        }
    }

    override fun toJson(writer: JsonWriter, value: ReportTradeDataEntity?) {
        // Throws on a null entity; callers must wrap the adapter in nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return HashCombiner.build(43, "GeneratedJsonAdapter(ReportTradeDataEntity)")
    }

}
