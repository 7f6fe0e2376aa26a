/*
 * Reads and writes VerificationTokenDataEntity, which has a required accessToken and optional
 * message, title and error strings. fromJson collects the four values in one pass and skips
 * unknown keys. It rejects a null or missing accessToken, constructs the entity from it, and then
 * assigns only those optional strings whose keys appeared. toJson emits all four keys in a fixed
 * order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationTokenDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationTokenDataEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken", "message", "title", "error")

    private val accessTokenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * One nullable String adapter serves message, title and error, since all three share the same
     * type and carry no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): VerificationTokenDataEntity {
        reader.beginObject()
        var accessToken: String? = null
        var title: String? = null
        var error: String? = null
        var messageSet = false
        var titleSet = false
        var errorSet = false
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessToken = accessTokenAdapter.fromJson(reader)
                    // An explicit "accessToken": null fails immediately rather than waiting for
                    // the end of the object.
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "accessToken", reader)
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                3 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()
        // Covers the case where the key never appears. For example, {"message":"x"} throws here
        // before any entity is built.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "accessToken", reader)
        }
        val result = VerificationTokenDataEntity(accessToken)
        // These properties are set after construction. An absent key leaves the property as the
        // constructor left it, while an explicit null assigns null.
        if (messageSet) {
            result.message = message
        }
        if (titleSet) {
            result.title = title
        }
        if (errorSet) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: VerificationTokenDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        accessTokenAdapter.toJson(writer, value.accessToken)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 49 = 21 prefix characters + 27 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("VerificationTokenDataEntity").append(')')
    }
}
