/*
 * Reads and writes PhoneDataResponseEntity as a JSON object with message, title and error keys,
 * all handled by one shared stringAdapter. These are settable properties rather than constructor
 * parameters. So fromJson builds the entity with its no-argument constructor and tracks each key
 * with a boolean flag instead of a bit mask. toJson names all three properties in that order.
 */
package com.velravik.data.features.phonenumber.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneDataResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneDataResponseEntity>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is message, 1 is title and 2 is
   * error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PhoneDataResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): PhoneDataResponseEntity {
    var message: String? = null
    // A flag is needed because a JSON null must still overwrite the property, so the value alone
    // cannot show whether the key appeared.
    var isMessageSet: Boolean = false
    var title: String? = null
    var isTitleSet: Boolean = false
    var error: String? = null
    var isErrorSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          isMessageSet = true
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          isTitleSet = true
        }
        2 -> {
          error = stringAdapter.fromJson(reader)
          isErrorSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only properties present in the JSON overwrite the entity's defaults
    return PhoneDataResponseEntity().apply {
      if (isMessageSet) {
        this.message = message
      }
      if (isTitleSet) {
        this.title = title
      }
      if (isErrorSet) {
        this.error = error
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneDataResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
