/*
 * Maps the verification-code payload to and from a JSON object with "accessToken", "message",
 * "title" and "error" keys, all read and written by one nullable String adapter. Only accessToken
 * goes through the constructor. The other three are assigned to the built object afterwards, and
 * only when their key was present. Unknown keys are skipped, so extra fields do not make parsing
 * fail.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyResetPasswordCodeDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyResetPasswordCodeDataEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "message", "title",
      "error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "accessToken")

  @Suppress("UNUSED_VALUE")
  override fun fromJson(reader: JsonReader): VerifyResetPasswordCodeDataEntity {
    var accessToken: String? = null
    var message: String? = null
    // The flags record whether a key was present, so {"message":null} sets message to null while a
    // missing "message" keeps the value the object starts with.
    var messageSet: Boolean = false
    var title: String? = null
    var titleSet: Boolean = false
    var error: String? = null
    var errorSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent or null accessToken is accepted and stays null, and no error is raised.
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        1 -> {
                  message = nullableStringAdapter.fromJson(reader)
                  messageSet = true
                }
        2 -> {
                  title = nullableStringAdapter.fromJson(reader)
                  titleSet = true
                }
        3 -> {
                  error = nullableStringAdapter.fromJson(reader)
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
    return VerifyResetPasswordCodeDataEntity(
        accessToken = accessToken,
    ).also {
      if (messageSet) {
        it.message = message
      }
      if (titleSet) {
        it.title = title
      }
      if (errorSet) {
        it.error = error
      }
    }
  }

  override fun toJson(writer: JsonWriter, VerifyResetPasswordCodeDataEntity: VerifyResetPasswordCodeDataEntity?) {
     // Writing a null object throws; otherwise all four names are written in a fixed order.
     if(VerifyResetPasswordCodeDataEntity == null) {
       throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
     }
    writer.beginObject()
    writer.name("accessToken")
    nullableStringAdapter.toJson(writer, VerifyResetPasswordCodeDataEntity.accessToken)
    writer.name("message")
    nullableStringAdapter.toJson(writer, VerifyResetPasswordCodeDataEntity.message)
    writer.name("title")
    nullableStringAdapter.toJson(writer, VerifyResetPasswordCodeDataEntity.title)
    writer.name("error")
    nullableStringAdapter.toJson(writer, VerifyResetPasswordCodeDataEntity.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("VerifyResetPasswordCodeDataEntity")
          .append(')')
    }
}
