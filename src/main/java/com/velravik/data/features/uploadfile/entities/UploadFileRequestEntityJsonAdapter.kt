/*
 * Converts UploadFileRequestEntity to and from a JSON object with filename, type and metadata.
 * String fields share one String adapter, and the nested object goes to the adapter Moshi supplies
 * for UploadFileMetadataEntity. fromJson collects each known field into a local, skips anything
 * else, and builds the entity only after the object closes, so all three fields are required and
 * none may be null.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadFileRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadFileRequestEntity>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filename", "type", "metadata"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "filename")

    private val uploadFileMetadataEntityAdapter: JsonAdapter<UploadFileMetadataEntity> =
        moshi.adapter(UploadFileMetadataEntity::class.java, emptySet(), "metadata")

    /**
     * Keys may arrive in any order; if a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): UploadFileRequestEntity {
        var jfilename: String? = null
        var jtype: String? = null
        var jmetadata: UploadFileMetadataEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once, naming the property and the
                // reader's path.
                0 -> jfilename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filename",
                    "filename",
                    reader
                )
                1 -> jtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                2 -> jmetadata = uploadFileMetadataEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared fails here rather than defaulting, e.g. an object without
        // "type" is rejected.
        return UploadFileRequestEntity(
            filename = jfilename ?: throw Util.missingProperty("filename", "filename", reader),
            type = jtype ?: throw Util.missingProperty("type", "type", reader),
            metadata = jmetadata ?: throw Util.missingProperty("metadata", "metadata", reader)
        )
    }

    /**
     * Writes the three fields in fixed order; a null entity is refused, so callers needing nulls
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UploadFileRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("metadata")
        uploadFileMetadataEntityAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UploadFileRequestEntity").append(')')
    }
}
