/*
 * Converts ChangePasswordDataEntity to and from a JSON object with the inherited message, title
 * and error strings, all read and written through one shared nullable String adapter. fromJson
 * gathers values into locals while it scans the keys, then builds an empty entity and copies over
 * only the keys that appeared. toJson always writes all three names in a fixed order.
 */
package com.velravik.data.features.password.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ChangePasswordDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangePasswordDataEntity>() {
  /**
   * Positions here are the indexes selectName returns, so 0 message, 1 title and 2 error must
   * match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ChangePasswordDataEntity {
    var message: String? = null
    var title: String? = null
    var error: String? = null
    // The _set flags tell an absent key apart from an explicit JSON null, since both leave the
    // local null.
    var message_set = false
    var title_set = false
    var error_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          message_set = true
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          title_set = true
        }
        2 -> {
          error = stringAdapter.fromJson(reader)
          error_set = true
        }
        -1 -> {
          // Unknown keys give -1, and skipping both the name and the value keeps the reader on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only properties present in the JSON overwrite the inherited defaults.
    val result = ChangePasswordDataEntity()
    if (message_set) {
      result.message = message
    }
    if (title_set) {
      result.title = title
    }
    if (error_set) {
      result.error = error
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ChangePasswordDataEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordDataEntity)"
}
