/*
 * Converts UploadVideoToCcxResponseDataEntity to and from a JSON object with the keys "message",
 * "title" and "error", all read through one nullable String adapter. fromJson creates the entity
 * with its no-argument constructor and then assigns only the properties whose keys appeared. Those
 * properties must therefore be mutable members inherited from DataEntity.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UploadVideoToCcxResponseDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadVideoToCcxResponseDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): UploadVideoToCcxResponseDataEntity {
    var message: String? = null
    // Each flag records that its key was seen, so an explicit null overwrites the default while an
    // absent key leaves it untouched.
    var messageSet = false
    var title: String? = null
    var titleSet = false
    var error: String? = null
    var errorSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = true
        }
        2 -> {
          error = stringAdapter.fromJson(reader)
          errorSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object {} still yields an entity with every property at its
    // default.
    return UploadVideoToCcxResponseDataEntity().apply {
      // Only properties present in the JSON replace the defaults.
      if (messageSet) this.message = message
      if (titleSet) this.title = title
      if (errorSet) this.error = error
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadVideoToCcxResponseDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written even when their values are null; whether a null pair reaches the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 56 = 21 for the prefix, 34 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UploadVideoToCcxResponseDataEntity")
      append(')')
    }
}
