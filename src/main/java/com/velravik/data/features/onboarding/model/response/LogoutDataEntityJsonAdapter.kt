/*
 * Converts LogoutDataEntity to and from JSON with Moshi. fromJson walks the object's names through
 * a fixed option table and keeps the last value read for each name. It then builds the entity from
 * success and copies message, title and error onto the supertype properties, but only when their
 * keys were present. toJson always writes all four names in the same order.
 */
package com.velravik.data.features.onboarding.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogoutDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoutDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "message", "title", "error")

  private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "success")

  /**
   * One nullable string adapter serves message, title and error alike.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): LogoutDataEntity {
    var success: Boolean? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    // These flags separate an absent key from an explicit null: {"message":null} sets message to
    // null, while a missing key leaves the supertype's default untouched.
    var shouldSetmessage: Boolean= false
    var shouldSeterror: Boolean= false
    var shouldSettitle: Boolean= false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so 0 to 3 follow its order; names outside the
      // table give -1.
      when (reader.selectName(options)) {
        0 -> {
          success = successAdapter.fromJson(reader)
        }
          1 -> {
              message = stringAdapter.fromJson(reader)
              shouldSetmessage = true
          }
          2 -> {
              title = stringAdapter.fromJson(reader)
              shouldSettitle = true
          }
          3 -> {
              error = stringAdapter.fromJson(reader)
              shouldSeterror = true
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next loop pass would read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LogoutDataEntity(
        success = success
    )
        .apply {
        if(shouldSeterror) {this.error = error}
        if(shouldSetmessage) {this.message = message}
        if(shouldSettitle) {this.title = title}
        }

  }

  override fun toJson(writer: JsonWriter, value_: LogoutDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LogoutDataEntity").append(')')
    }
}
