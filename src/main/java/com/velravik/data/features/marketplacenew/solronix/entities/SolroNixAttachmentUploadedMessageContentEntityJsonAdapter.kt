/*
 * Maps SolroNixAttachmentUploadedMessageContentEntity to and from a JSON object whose single key,
 * files, holds an array. The list adapter is built once from a parameterized List type. Each array
 * element is therefore handed to whatever adapter Moshi supplies for
 * SolroNixMessageAttachmentFileEntity, and any error from an element propagates out of fromJson.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SolroNixAttachmentUploadedMessageContentEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<SolroNixAttachmentUploadedMessageContentEntity>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("files")

    /**
     * The element type goes through Types so that each entry is decoded by the adapter for
     * SolroNixMessageAttachmentFileEntity.
     */
    private val listAdapter: JsonAdapter<List<SolroNixMessageAttachmentFileEntity>> =
            moshi.adapter<List<SolroNixMessageAttachmentFileEntity>>(Types.newParameterizedType(
            List::class.java, SolroNixMessageAttachmentFileEntity::class.java), emptySet(), "files")

    override fun fromJson(reader: JsonReader): SolroNixAttachmentUploadedMessageContentEntity {
        var files: List<SolroNixMessageAttachmentFileEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // files must be present and non-null: a JSON null throws here through
                // unexpectedNull and an absent key throws below through missingProperty, while an
                // empty array is accepted as an empty list.
                0 -> files= listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files",
                "files", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SolroNixAttachmentUploadedMessageContentEntity(
                files = files ?: throw Util.missingProperty("files", "files", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SolroNixAttachmentUploadedMessageContentEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always produces a one-key object of the form {"files":[...]}, with each element written
        // by the element adapter.
        writer.beginObject()
        writer.name("files")
        listAdapter.toJson(writer, value_.files)
        writer.endObject()
    }

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("SolroNixAttachmentUploadedMessageContentEntity").append(')') }
}
