/*
 * Reads and writes CompleteUploadRequestEntity as an object whose single required key, parts,
 * holds an array of part objects. The list adapter comes from Moshi for
 * List<CompleteUploadPartEntity>, so every element goes through the adapter Moshi supplies for
 * CompleteUploadPartEntity.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for parsing [CompleteUploadRequestEntity].
 */
class CompleteUploadRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompleteUploadRequestEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "parts"
    )
    /**
     * The parameterized type passes the element type to Moshi, which uses it to choose the adapter
     * for each array element.
     */
    private val partsAdapter: JsonAdapter<List<CompleteUploadPartEntity>> =
        moshi.adapter<List<CompleteUploadPartEntity>>(
            Types.newParameterizedType(
                List::class.java,
                CompleteUploadPartEntity::class.java
            ),
            emptySet(),
            "parts"
        )

    override fun fromJson(reader: JsonReader): CompleteUploadRequestEntity {
        var parts: List<CompleteUploadPartEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array passes and yields an empty list; a JSON null for parts throws
                // here.
                0 -> parts = partsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parts", "parts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without parts fails here instead of producing an entity with no list.
        return CompleteUploadRequestEntity(
            parts = parts ?: throw Util.missingProperty("parts", "parts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CompleteUploadRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parts")
        partsAdapter.toJson(writer, value.parts)
        writer.endObject()
    }

    /**
     * 49 = 21 + 27 + 1 characters of the resulting string.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CompleteUploadRequestEntity").append(')')
    }
}
