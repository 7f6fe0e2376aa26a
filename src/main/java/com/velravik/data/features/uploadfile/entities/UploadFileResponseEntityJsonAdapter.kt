/*
 * Converts UploadFileResponseEntity to and from JSON. key and uploadId are constructor arguments
 * that must be present and non-null, while message, title and error are mutable properties
 * inherited from DataEntity and assigned after construction. fromJson reads every field into
 * locals first because the entity cannot exist until key and uploadId are known.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadFileResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadFileResponseEntity>() {

    /**
     * Indices 0 and 1 map to constructor fields and 2 to 4 to inherited ones, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "uploadId", "message", "title", "error"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * Shared by message, title and error, which all accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): UploadFileResponseEntity {
        var jkey: String? = null
        var jmessage: String? = null
        var jtitle: String? = null
        var jerror: String? = null
        // Each set flag records that a key appeared at all, separating an absent key from an
        // explicit null.
        var jmessageset: Boolean = false
        var jtitleset: Boolean = false
        var jerrorset: Boolean = false
        var juploadId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jkey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "key",
                    "key",
                    reader
                )
                1 -> juploadId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uploadId",
                    "uploadId",
                    reader
                )
                2 -> {
                    jmessage = nullableStringAdapter.fromJson(reader)
                    jmessageset = true
                }
                3 -> {
                    jtitle = nullableStringAdapter.fromJson(reader)
                    jtitleset = true
                }
                4 -> {
                    jerror = nullableStringAdapter.fromJson(reader)
                    jerrorset = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val jresultOfValue = UploadFileResponseEntity(
            key = jkey ?: throw Util.missingProperty("key", "key", reader),
            uploadId = juploadId ?: throw Util.missingProperty("uploadId", "uploadId", reader)
        )
        // Only keys that appeared overwrite the inherited values, so an absent one keeps whatever
        // DataEntity starts with; e.g. {"key":"k","uploadId":"u","error":null} assigns error =
        // null and leaves message and title untouched.
        if (jmessageset) {
            jresultOfValue.message = jmessage
        }
        if (jtitleset) {
            jresultOfValue.title = jtitle
        }
        if (jerrorset) {
            jresultOfValue.error = jerror
        }
        return jresultOfValue
    }

    /**
     * Writes all five names in fixed order; nulls among the inherited fields go through the
     * nullable adapter rather than being rejected.
     */
    override fun toJson(writer: JsonWriter, value_: UploadFileResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("uploadId")
        stringAdapter.toJson(writer, value_.uploadId)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UploadFileResponseEntity").append(')')
    }
}
