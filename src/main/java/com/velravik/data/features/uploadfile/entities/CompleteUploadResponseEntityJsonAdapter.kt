/*
 * Reads and writes CompleteUploadResponseEntity, whose only constructor argument is the required
 * location string. The keys message, title and error are also read. After the entity is built,
 * they are assigned onto it as settable properties that are not in the constructor. toJson writes
 * all four keys, location first.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for parsing [CompleteUploadResponseEntity].
 */
class CompleteUploadResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompleteUploadResponseEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "location",
        "message",
        "title",
        "error"
    )
    /**
     * Non-null String adapter: location may be neither null nor missing.
     */
    private val locationAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "location"
    )
    /**
     * One adapter instance reads message, title and error alike; the message label given at
     * creation does not tie it to that key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun fromJson(reader: JsonReader): CompleteUploadResponseEntity {
        var location: String? = null
        var message: String? = null
        // Each Set flag records that its key appeared, so a null read from JSON can be told apart
        // from a key that never came.
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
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
        // Worked case: {"location":"a","error":null,"x":1} gives location a, sets error to null,
        // skips x and leaves message and title as the instance holds them.
        return CompleteUploadResponseEntity(
            location = location ?: throw Util.missingProperty("location", "location", reader)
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

    override fun toJson(writer: JsonWriter, value: CompleteUploadResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 50 = 21 + 28 + 1 characters of the resulting string.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CompleteUploadResponseEntity").append(')')
    }
}
