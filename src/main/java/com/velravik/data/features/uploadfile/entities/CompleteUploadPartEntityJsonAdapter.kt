/*
 * Reads and writes CompleteUploadPartEntity as a JSON object with keys PartNumber and ETag, both
 * required. fromJson collects each value into a nullable local and skips unknown keys, and it
 * builds the entity only after the object closes. toJson writes both keys in that order.
 */
package com.velravik.data.features.uploadfile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for parsing [CompleteUploadPartEntity].
 */
class CompleteUploadPartEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompleteUploadPartEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "PartNumber",
        "ETag"
    )
    /**
     * Requested with the primitive int type, unlike the boxed types used for the nullable fields
     * in the other adapters.
     */
    private val partNumberAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "partNumber"
    )
    private val eTagAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "eTag"
    )

    override fun fromJson(reader: JsonReader): CompleteUploadPartEntity {
        var partNumber: Int? = null
        var eTag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull, naming both the Kotlin property and the JSON
                // key; a repeated key overwrites the earlier value.
                0 -> partNumber = partNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partNumber", "PartNumber", reader)
                1 -> eTag = eTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eTag", "ETag", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object is read. partNumber is
        // checked first, so when both keys are absent the error names partNumber.
        return CompleteUploadPartEntity(
            partNumber = partNumber ?: throw Util.missingProperty("partNumber", "PartNumber", reader),
            eTag = eTag ?: throw Util.missingProperty("eTag", "ETag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CompleteUploadPartEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PartNumber")
        partNumberAdapter.toJson(writer, value.partNumber)
        writer.name("ETag")
        eTagAdapter.toJson(writer, value.eTag)
        writer.endObject()
    }

    /**
     * 46 = 21 + 24 + 1 characters of the resulting string.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CompleteUploadPartEntity").append(')')
    }
}
