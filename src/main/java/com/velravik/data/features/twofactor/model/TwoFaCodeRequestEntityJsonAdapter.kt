/*
 * Converts TwoFaCodeRequestEntity to and from a JSON object whose email and type keys are both
 * required strings. fromJson reads the keys in any order and throws as soon as either holds JSON
 * null. After the object ends, it throws if either key was absent. toJson writes both keys.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwoFaCodeRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFaCodeRequestEntity>() {
    /**
     * Index 0 is email and index 1 is type for the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "type")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(TwoFaCodeRequestEntity)"

    override fun fromJson(reader: JsonReader): TwoFaCodeRequestEntity {
        var email: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated email or type keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Email
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                // Type
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so an object lacking both keys reports
        // email.
        return TwoFaCodeRequestEntity(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TwoFaCodeRequestEntity?) {
        // A null request is rejected; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
