/*
 * Converts VerificationGetS3UrlRequestEntity to and from a JSON object with the single key
 * filename, which is held in the property fileName. Reading ignores other keys. It fails with
 * unexpectedNull if filename is JSON null, and with missingProperty if filename never appears.
 * Writing emits just that key, and a null entity throws.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationGetS3UrlRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationGetS3UrlRequestEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "filename",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileName")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VerificationGetS3UrlRequestEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): VerificationGetS3UrlRequestEntity {
        var _fileName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for filename and -1 for any other key, which is skipped
            // together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _fileName = stringAdapter.fromJson(reader)
                    if (_fileName == null) {
                        throw Util.unexpectedNull(
                            "fileName",
                            "filename",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()

        // Reached only after the whole object is read, so an absent filename is reported here
        // rather than inside the loop; a repeated filename keeps its last value.
        return VerificationGetS3UrlRequestEntity(
            _fileName ?: throw Util.missingProperty(
                "fileName",
                "filename",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: VerificationGetS3UrlRequestEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value.fileName)
        writer.endObject()
    }
}
