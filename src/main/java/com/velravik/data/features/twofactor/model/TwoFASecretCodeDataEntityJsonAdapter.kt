/*
 * Moshi adapter for TwoFASecretCodeDataEntity. fromJson collects secret, message, title and error,
 * and constructs the entity with secret as its only constructor argument. It then assigns each of
 * the other three only if its key appeared in the object. toJson always writes the four keys, with
 * secret first.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TwoFASecretCodeDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFASecretCodeDataEntity>() {

    /**
     * Each name's position is the index selectName returns, so secret is 0 and error is 3; keep
     * this in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "secret",
            "message",
            "title",
            "error")

    /**
     * A single String adapter serves all four fields when reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "secret")

    override fun toString(): String = "GeneratedJsonAdapter(TwoFASecretCodeDataEntity)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TwoFASecretCodeDataEntity {
        var secret: String? = null
        var message: String? = null
        var messageSet = 0
        var title: String? = null
        var titleSet = 0
        var error: String? = null
        var errorSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Secret needs no presence flag because the constructor parameter has no default,
                // so an absent key simply passes null.
                0 -> secret = stringAdapter.fromJson(reader)
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = messageSet or 0x1
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = titleSet or 0x1
                }
                3 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = errorSet or 0x1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = TwoFASecretCodeDataEntity(
                secret = secret
        )
        // Only keys that appeared overwrite these properties. For example, {"secret":"x"} leaves
        // message, title and error at the values they had after construction.
        @Suppress("SENSELESS_COMPARISON")
        if (messageSet != 0) {
            result.message = message
        }
        @Suppress("SENSELESS_COMPARISON")
        if (titleSet != 0) {
            result.title = title
        }
        @Suppress("SENSELESS_COMPARISON")
        if (errorSet != 0) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TwoFASecretCodeDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secret")
        stringAdapter.toJson(writer, value_.secret)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
