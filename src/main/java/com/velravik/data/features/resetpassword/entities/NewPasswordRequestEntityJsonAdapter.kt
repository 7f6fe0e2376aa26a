/*
 * Converts NewPasswordRequestEntity to and from a JSON object whose only recognised key is
 * "password". fromJson keeps the latest "password" value, skips every other key, and builds the
 * entity only after endObject. toJson writes that single field.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewPasswordRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewPasswordRequestEntity>() {
    /**
     * selectName returns the index of a matching name here: 0 for "password", or -1 for any key
     * not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "password")

    override fun fromJson(reader: JsonReader): NewPasswordRequestEntity {
        var passwordValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull at once; if the key repeats, the later value
                // replaces the earlier one.
                0 -> passwordValue = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an empty object {}, passwordValue is still null, so missingProperty is thrown
        // instead of returning an entity.
        return NewPasswordRequestEntity(
            password = passwordValue ?: throw Util.missingProperty("password", "password",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewPasswordRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    /**
     * Capacity matches the label exactly: 21 + 24 + 1 = 46 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NewPasswordRequestEntity").append(')')
    }
}
