/*
 * Converts SendAttachmentFileEntity to and from a JSON object with Moshi. fromJson reads each key
 * of the object once and matches it by its index in options. It parses the value with one of three
 * adapters that are taken from the Moshi instance when the adapter is built. Required fields are
 * checked only after the whole object has been read, and message, title and error are applied to
 * the built entity afterwards. toJson writes all eight keys in a fixed order. fromJson and toJson
 * keep all their working values in locals, and the adapter's fields are read-only, so one instance
 * can serve repeated calls.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendAttachmentFileEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendAttachmentFileEntity>() {
    /**
     * Each name's position is the index that selectName returns, so the when branches 0 to 7
     * depend on this order; inserting a name in the middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "url",
            "previewUrl",
            "mimetype",
            "filename",
            "size",
            "message",
            "title",
            "error"
    )

    /**
     * Shared by url, previewUrl, mimetype and filename; the last argument is only the field name
     * Moshi puts in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "size")

    /**
     * Same String adapter type as stringAdapter, but its results for message, title and error are
     * stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): SendAttachmentFileEntity {
        reader.beginObject()
        var url: String? = null
        var previewUrl: String? = null
        var mimetype: String? = null
        var filename: String? = null
        var size: Long? = null
        var messageSet = false
        var message: String? = null
        var titleSet = false
        var title: String? = null
        var errorSet = false
        var error: String? = null
        // A repeated key is parsed again and overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and then value, so extra fields in the input
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails here at once, while an absent key is
                // caught by the checks after endObject.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> previewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previewUrl", "previewUrl", reader)
                2 -> mimetype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimetype", "mimetype", reader)
                3 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename", reader)
                4 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                // The flag tells a key present with null apart from an absent key:
                // {"message":null} sets message to null on the entity, while no message key keeps
                // whatever value the constructed entity starts with.
                5 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                7 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()

        // Checks run in declaration order, so an object lacking both url and size reports url.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (previewUrl == null) {
            throw Util.missingProperty("previewUrl", "previewUrl", reader)
        }
        if (mimetype == null) {
            throw Util.missingProperty("mimetype", "mimetype", reader)
        }
        if (filename == null) {
            throw Util.missingProperty("filename", "filename", reader)
        }
        if (size == null) {
            throw Util.missingProperty("size", "size", reader)
        }

        return com.velravik.data.features.marketplacenew.solronix.entities.SendAttachmentFileEntity(
                url = url,
                previewUrl = previewUrl,
                mimetype = mimetype,
                filename = filename,
                size = size
        ).apply {
            // Inherited DataEntity fields are only overwritten when present in the JSON
            if (messageSet) {
                this.message = message
            }

            if (titleSet) {
                this.title = title
            }

            if (errorSet) {
                this.error = error
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendAttachmentFileEntity?) {
        // Null input is rejected; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("previewUrl")
        stringAdapter.toJson(writer, value_.previewUrl)

        writer.name("mimetype")
        stringAdapter.toJson(writer, value_.mimetype)

        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)

        writer.name("size")
        longAdapter.toJson(writer, value_.size)

        // message, title and error are always handed to the writer even when null; whether a null
        // pair appears in the output depends on the writer's serializeNulls setting.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)

        writer.endObject()
    }

    override fun toString(): String =
            buildString(46) {
                append("GeneratedJsonAdapter(")
                append("SendAttachmentFileEntity")
                append(')')
            }
}
