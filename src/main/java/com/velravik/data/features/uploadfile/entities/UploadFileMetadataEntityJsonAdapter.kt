/*
 * Reads and writes UploadFileMetadataEntity as an object with the required string keys name and
 * type. Both go through one non-null String adapter. Unknown keys are skipped, and missing ones
 * are reported once the object ends.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for parsing [UploadFileMetadataEntity].
 */
class UploadFileMetadataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadFileMetadataEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "type"
    )
    /**
     * Shared by name and type although created with the name label; it reads both as non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun fromJson(reader: JsonReader): UploadFileMetadataEntity {
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for either key fails at once with unexpectedNull; a repeated key keeps
                // its last value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name is checked before type, so an object lacking both reports name.
        return UploadFileMetadataEntity(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadFileMetadataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 46 = 21 + 24 + 1 characters of the resulting string.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UploadFileMetadataEntity").append(')')
    }
}
