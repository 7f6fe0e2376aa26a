/*
 * Converts TwoFASendPhoneCodeDataEntity to and from a JSON object with the string keys message,
 * title and error. The entity has a no-argument constructor. fromJson reads the keys in any order
 * into locals, creates the entity and assigns only the properties whose keys appeared. toJson
 * writes the three keys in that fixed order.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TwoFASendPhoneCodeDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFASendPhoneCodeDataEntity>() {
    /**
     * Positions 0, 1 and 2 returned by selectName map to message, title and error in the when
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

    /**
     * One delegate serves all three keys because each holds a nullable string.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(TwoFASendPhoneCodeDataEntity)"

    override fun fromJson(reader: JsonReader): TwoFASendPhoneCodeDataEntity {
        var message: String? = null
        // Becomes true once message appears, even as JSON null, so that null can overwrite the
        // constructed value.
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Message
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                // Title
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                // Error
                2 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()
        // Example: {"title":"x"} sets only title, while message and error keep their values from
        // construction.
        return TwoFASendPhoneCodeDataEntity().apply {
            if (messageSet) this.message = message
            if (titleSet) this.title = title
            if (errorSet) this.error = error
        }
    }

    override fun toJson(writer: JsonWriter, value: TwoFASendPhoneCodeDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
