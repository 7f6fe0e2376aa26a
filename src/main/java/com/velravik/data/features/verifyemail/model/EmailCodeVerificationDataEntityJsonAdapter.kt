/*
 * Reads and writes EmailCodeVerificationDataEntity as a JSON object with the keys message, title
 * and error, using one nullable string adapter for all three values. fromJson builds the object
 * with its no-argument constructor. It then assigns only the properties whose keys appeared, so an
 * absent key keeps whatever value DataEntity starts with, while an explicit JSON null overwrites
 * it. toJson writes all three keys every time, nulls included.
 */
package com.velravik.data.features.verifyemail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailCodeVerificationDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailCodeVerificationDataEntity>() {
  /**
   * Each name's position here is the index selectName returns and the when branches match on:
   * message 0, title 1, error 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): EmailCodeVerificationDataEntity {
    var message: String? = null
    var title: String? = null
    var error: String? = null
    // The _set flags tell a missing key apart from one sent as null, since both leave the local
    // variable at null.
    var message_set: Boolean = false
    var title_set: Boolean = false
    var error_set: Boolean = false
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
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The entity is built before any fields are assigned, so the inherited properties must be
    // settable.
    val result = EmailCodeVerificationDataEntity()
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

  override fun toJson(writer: JsonWriter, value_: EmailCodeVerificationDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key order in the output is fixed as message, title, error, whatever order they were read in.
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
   * The capacity of 53 is the exact finished length: 21 for the prefix, 31 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("EmailCodeVerificationDataEntity").append(')') }
}
