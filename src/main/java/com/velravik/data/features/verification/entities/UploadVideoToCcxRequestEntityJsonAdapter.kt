/*
 * Converts UploadVideoToCcxRequestEntity to and from a one-key JSON object and rejects input where
 * "filename" is absent or null. If the key repeats, fromJson keeps the last value, and it skips
 * every other key.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UploadVideoToCcxRequestEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadVideoToCcxRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filename")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileName")

  override fun fromJson(reader: JsonReader): UploadVideoToCcxRequestEntity {
    var fileName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, before the loop finishes.
        0 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "filename", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with fileName still null means the key never appeared, which
    // missingProperty reports.
    return UploadVideoToCcxRequestEntity(
      fileName ?: throw Util.missingProperty("fileName", "filename", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadVideoToCcxRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }

  /**
   * 51 = 21 for the prefix, 29 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UploadVideoToCcxRequestEntity").append(')')
    }
}
