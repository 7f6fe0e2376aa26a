/*
 * Converts SendTradeFeedbackRequestEntity to and from a JSON object with the keys rating and
 * message. fromJson reads names one by one, routes each value to the Int or String adapter
 * resolved once in the constructor, and builds the entity only after endObject. A JSON null for
 * either key fails at once through unexpectedNull, while a key that never appears fails at
 * construction through missingProperty; for a repeated key the last value wins. toJson writes both
 * keys, rating first.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SendTradeFeedbackRequestEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<SendTradeFeedbackRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("rating", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "rating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "message")

    override fun fromJson(reader: JsonReader): SendTradeFeedbackRequestEntity {
        var rating: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for rating, 1 for message, or -1 for any other name; on -1 the
            // name stays unread, which is why skipName runs before skipValue.
            when (reader.selectName(options)) {
                0 -> rating= intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                "rating", reader)

                1 -> message= stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                "message", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendTradeFeedbackRequestEntity(
                rating= rating ?: throw Util.missingProperty("rating", "rating", reader),
                message= message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendTradeFeedbackRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SendTradeFeedbackRequestEntity").append(')') }
}
