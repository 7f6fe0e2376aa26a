/*
 * Reads and writes TwoFaCodeDataEntity as a JSON object with the nullable string keys message,
 * title and error. fromJson collects the values that are present, together with their presence
 * flags. It then builds the entity with its no-argument constructor and assigns only the flagged
 * properties. toJson emits the three keys in a fixed order and rejects a null entity.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TwoFaCodeDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFaCodeDataEntity>() {
    /**
     * Reordering these names changes the indices that the when branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(TwoFaCodeDataEntity)"

    override fun fromJson(reader: JsonReader): TwoFaCodeDataEntity {
        var message: String? = null
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false

        // Keys may arrive in any order; unknown ones are skipped, and a repeated known key keeps
        // its last value.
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
        // Properties are assigned after construction; an absent key leaves the constructor's
        // value, while an explicit null replaces it with null.
        return TwoFaCodeDataEntity().apply {
            if (messageSet) this.message = message
            if (titleSet) this.title = title
            if (errorSet) this.error = error
        }
    }

    override fun toJson(writer: JsonWriter, value: TwoFaCodeDataEntity?) {
        // Null entities throw here; wrap the adapter with nullSafe() to write JSON null.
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
