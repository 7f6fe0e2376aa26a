/*
 * Converts NotificationPreferencesOptionsRequestEntity to and from JSON with Moshi, treating both
 * key and value as required. fromJson reads the two names, rejects explicit nulls as they are read
 * and rejects missing names once the object ends. toJson writes both fields in order.
 */
package com.velravik.data.features.notificationsprefs.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationPreferencesOptionsRequestEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPreferencesOptionsRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationPreferencesOptionsRequestEntity)"

  override fun fromJson(reader: JsonReader): NotificationPreferencesOptionsRequestEntity {
    var key: String? = null
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"key":null}, throws the JsonDataException from
        // Util.unexpectedNull right away instead of storing null.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Here the nullable locals only mark absence: {"key":"a"} reaches this point with value still
    // null and throws the JsonDataException from Util.missingProperty, so a partial object is
    // never returned.
    return NotificationPreferencesOptionsRequestEntity(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationPreferencesOptionsRequestEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("value")
    booleanAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
