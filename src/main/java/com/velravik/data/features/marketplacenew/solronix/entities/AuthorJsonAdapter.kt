/*
 * Converts Author to and from JSON objects, using one shared string adapter for all three keys.
 * fromJson reads keys in any order into local nullable slots and skips unknown ones. It builds the
 * Author only after the whole object is consumed, so both a JSON null and a missing key end in an
 * error. toJson writes the three keys in a fixed order and refuses a null Author.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * selectName returns the index of the matched key, 0 to 2, or -1 for any other key, and that
     * index drives the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl", "externalId",
        "userName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "avatarUrl")

    override fun fromJson(reader: JsonReader): Author {
        var avatarUrl: String? = null
        var externalId: String? = null
        var userName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once, and a repeated key simply
                // overwrites the earlier value.
                0 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
                1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId", "externalId", reader)
                2 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName", "userName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Author(
                avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
                externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
                userName = userName ?: throw Util.missingProperty("userName", "userName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.endObject()
    }

    /**
     * Capacity 28 is the label's exact length: 21 prefix characters, 6 for Author and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }
}
