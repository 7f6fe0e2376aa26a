/*
 * Reads and writes GetPreSignedUrlResponseEntity: a required presignedUrls object of
 * string-to-string pairs, plus optional message, title and error strings. fromJson reads keys in
 * any order and skips unknown ones. It builds the entity from presignedUrls once the object
 * closes, then assigns the three optional strings only if their keys appeared. toJson writes
 * presignedUrls first, then the three strings through one shared adapter.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for parsing [GetPreSignedUrlResponseEntity].
 */
class GetPreSignedUrlResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPreSignedUrlResponseEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "presignedUrls",
        "message",
        "title",
        "error"
    )
    /**
     * The parameterized type gives Moshi both the String key type and the String value type, so
     * the JSON value is read as an object whose members become map entries.
     */
    private val presignedUrlsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "presignedUrls"
        )
    /**
     * Shared by message, title and error although created with the message label; all three are
     * nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun fromJson(reader: JsonReader): GetPreSignedUrlResponseEntity {
        var presignedUrls: Map<String, String>? = null
        var message: String? = null
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty object {} is accepted as an empty map. A JSON null throws here, and an
                // absent key throws later through missingProperty.
                0 -> presignedUrls = presignedUrlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presignedUrls", "presignedUrls", reader)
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: {"presignedUrls":{"1":"u"},"title":"t"} gives a map with the single entry 1
        // to u, sets title to t, and leaves message and error as the instance holds them.
        return GetPreSignedUrlResponseEntity(
            presignedUrls = presignedUrls ?: throw Util.missingProperty("presignedUrls", "presignedUrls", reader)
        ).also { instance ->
            if (messageSet) {
                instance.message = message
            }
            if (titleSet) {
                instance.title = title
            }
            if (errorSet) {
                instance.error = error
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: GetPreSignedUrlResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("presignedUrls")
        presignedUrlsAdapter.toJson(writer, value.presignedUrls)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 51 = 21 + 29 + 1 characters of the resulting string.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetPreSignedUrlResponseEntity").append(')')
    }
}
