/*
 * Reads and writes MarkAsReadDataEntity as a JSON object with the optional string keys message,
 * title and error. fromJson collects each known key into a local value plus a flag and skips
 * unknown keys. It then builds the object and copies over only the keys that appeared, so an
 * absent key keeps whatever value the new object starts with. toJson writes all three keys in a
 * fixed order.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarkAsReadDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarkAsReadDataEntity>() {

  /**
   * selectName returns 0, 1 or 2 for message, title and error in this order, and the when branches
   * below depend on it, so reordering these names breaks reading.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): MarkAsReadDataEntity {
    var message: String? = null
    var title: String? = null
    var error: String? = null
    // The flags tell a key sent as JSON null apart from a missing key: the null is assigned, while
    // a missing key leaves the property untouched.
    var message_set = false
    var title_set = false
    var error_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          message = this.stringAdapter.fromJson(reader)
          message_set = true
          continue
        }
        1 -> {
          title = this.stringAdapter.fromJson(reader)
          title_set = true
          continue
        }
        2 -> {
          error = this.stringAdapter.fromJson(reader)
          error_set = true
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    val result = MarkAsReadDataEntity()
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

  override fun toJson(writer: JsonWriter, value_: MarkAsReadDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    this.stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MarkAsReadDataEntity").append(')')
    }
}
