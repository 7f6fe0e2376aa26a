/*
 * Converts SolroNixMessageAttachmentFileEntity to and from a JSON object with Moshi. fromJson
 * reads each key into a local by its index in options and checks that url and type came through.
 * It then builds the entity from six fields and assigns message, title and error only if their
 * keys appeared. toJson writes the same nine keys back. The three delegate adapters are made once
 * from the Moshi passed in and are reused on every call.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SolroNixMessageAttachmentFileEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SolroNixMessageAttachmentFileEntity>() {
  /**
   * The index order here is the contract for the when in fromJson, from 0 for url through 8 for
   * error. Both camelCase and snake_case spellings are listed, and thumb_url and type_name are
   * read into the separate pubNub fields, not into thumbUrl and typeName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "thumbUrl",
      "typeName", "thumb_url", "type_name", "message", "title", "error")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "thumbUrl")

  override fun fromJson(reader: JsonReader): SolroNixMessageAttachmentFileEntity {
    var url: String? = null
    var type: Int? = null
    var thumbUrl: String? = null
    var typeName: String? = null
    var pubNubThumbUrl: String? = null
    var pubNubTypeName: String? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    // These flags tell an absent key apart from an explicit null: {"title":null} sets title to
    // null, while leaving title out keeps whatever the constructor gave it.
    var message_set: Boolean = false
    var title_set: Boolean = false
    var error_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names outside options; a repeated key is read again and the
      // later value wins.
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> thumbUrl = nullableStringAdapter.fromJson(reader)
        3 -> typeName = nullableStringAdapter.fromJson(reader)
        4 -> pubNubThumbUrl = nullableStringAdapter.fromJson(reader)
        5 -> pubNubTypeName = nullableStringAdapter.fromJson(reader)
        6 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        7 -> {
          title = nullableStringAdapter.fromJson(reader)
          title_set = true
        }
        8 -> {
          error = nullableStringAdapter.fromJson(reader)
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
    // Absence is only known once the whole object has been read, so these checks throw
    // missingProperty, while a present null was already rejected inside the loop with
    // unexpectedNull.
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    return SolroNixMessageAttachmentFileEntity(url, type, thumbUrl, typeName,
        pubNubThumbUrl, pubNubTypeName).apply {
          // The three extra properties are assigned after construction, so only keys that appeared
          // in the JSON override the values the constructor set.
          if (message_set) {
            this.message = message
          }
          if (title_set) {
            this.title = title
          }
          if (error_set) {
            this.error = error
          }
        }
  }

  override fun toJson(writer: JsonWriter, value: SolroNixMessageAttachmentFileEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine names are written in a fixed order whatever their values; whether a null value is
    // actually emitted for the nullable ones is left to the writer's null setting.
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("thumbUrl")
    nullableStringAdapter.toJson(writer, value.thumbUrl)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value.typeName)
    writer.name("thumb_url")
    nullableStringAdapter.toJson(writer, value.pubNubThumbUrl)
    writer.name("type_name")
    nullableStringAdapter.toJson(writer, value.pubNubTypeName)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("SolroNixMessageAttachmentFileEntity").append(')')
  }
}
