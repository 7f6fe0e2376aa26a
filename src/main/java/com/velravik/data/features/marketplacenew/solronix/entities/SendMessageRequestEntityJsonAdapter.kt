/*
 * Converts SendMessageRequestEntity to and from a JSON object holding one required string under
 * the key "message". fromJson skips any other keys. It fails at once on a null message and fails
 * after the object ends if the key is absent. toJson writes the single key.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendMessageRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendMessageRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "message"
    )

    /**
     * The field name argument only labels lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): SendMessageRequestEntity {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than message are skipped, so {"message":"hi","x":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value fails here, before the absence check below is reached.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()

        // Reached for {} or for any object without the key, such as {"text":"hi"}.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }

        return SendMessageRequestEntity(
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendMessageRequestEntity?) {
        // Null input throws; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }

    override fun toString(): String =
            buildString(46) {
                append("GeneratedJsonAdapter(")
                append("SendMessageRequestEntity")
                append(')')
            }
}
