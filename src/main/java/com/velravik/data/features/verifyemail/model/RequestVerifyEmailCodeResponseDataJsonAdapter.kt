/*
 * Maps RequestVerifyEmailCodeResponseData to and from a JSON object with the keys email, message,
 * title and error, using one nullable string adapter for every value. email is a constructor
 * parameter with no default, so it is passed straight in and is null when the key is missing. The
 * three inherited fields are set after construction, and only if their keys appeared. toJson
 * writes all four keys, nulls included.
 */
package com.velravik.data.features.verifyemail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestVerifyEmailCodeResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestVerifyEmailCodeResponseData>() {
  /**
   * Indices follow this order: email 0, message 1, title 2, error 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "message", "title",
      "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun fromJson(reader: JsonReader): RequestVerifyEmailCodeResponseData {
    // email needs no _set flag, because a missing key and a JSON null both give the same
    // constructor argument, null.
    var email: String? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    var message_set: Boolean = false
    var title_set: Boolean = false
    var error_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader)
        1 -> {
          message = stringAdapter.fromJson(reader)
          message_set = true
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          title_set = true
        }
        3 -> {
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
    val result = RequestVerifyEmailCodeResponseData(
        email = email
    )
    // Absent keys leave the inherited message, title and error at DataEntity's starting values,
    // while a JSON null clears them.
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

  override fun toJson(writer: JsonWriter, value_: RequestVerifyEmailCodeResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 56 = 21 for the prefix + 34 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("RequestVerifyEmailCodeResponseData").append(')') }
}
