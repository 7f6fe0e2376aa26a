/*
 * Converts SendAttachmentRequestEntity to and from JSON, mapping the Kotlin property
 * isForModerator to the snake_case key is_for_moderator. Both fields are required: a null value
 * fails as it is read, and an absent key fails after the object ends. The files array is handled
 * by a list adapter obtained from Moshi, so each element is parsed by whatever adapter Moshi
 * resolves for SendAttachmentFileEntity.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendAttachmentRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendAttachmentRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "files",
            "is_for_moderator"
    )

    /**
     * Built from a parameterized List type, so Moshi returns a collection adapter that passes each
     * array element to the element type's adapter.
     */
    private val listOfFileAdapter: JsonAdapter<List<SendAttachmentFileEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SendAttachmentFileEntity::class.java),
                    emptySet(),
                    "files"
            )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isForModerator"
    )

    override fun fromJson(reader: JsonReader): SendAttachmentRequestEntity {
        reader.beginObject()
        var files: List<SendAttachmentFileEntity>? = null
        var isForModerator: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the two listed in options are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> files = listOfFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files", "files", reader)
                // unexpectedNull receives the Kotlin name first and the JSON key second, so the
                // error names both isForModerator and is_for_moderator.
                1 -> isForModerator = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isForModerator", "is_for_moderator", reader)
            }
        }
        reader.endObject()

        // Reached when the key never appeared, for example {"is_for_moderator":true} with no files
        // key.
        if (files == null) {
            throw Util.missingProperty("files", "files", reader)
        }
        if (isForModerator == null) {
            throw Util.missingProperty("isForModerator", "is_for_moderator", reader)
        }

        return SendAttachmentRequestEntity(
                files = files,
                isForModerator = isForModerator
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendAttachmentRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("files")
        listOfFileAdapter.toJson(writer, value_.files)

        writer.name("is_for_moderator")
        booleanAdapter.toJson(writer, value_.isForModerator)

        writer.endObject()
    }

    override fun toString(): String =
            buildString(49) {
                append("GeneratedJsonAdapter(")
                append("SendAttachmentRequestEntity")
                append(')')
            }
}
