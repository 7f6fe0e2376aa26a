/*
 * Reads and writes NotificationPreferencesDataEntity as JSON with Moshi, covering its own active
 * and options fields plus the message, title and error properties it inherits. Constructor fields
 * are collected first and passed to the constructor. The inherited properties can only be assigned
 * after the object exists, so fromJson tracks which of them appeared and applies only those
 * afterwards. The options list is decoded element by element through the
 * NotificationPreferenceEntity adapter that Moshi resolves.
 */
package com.velravik.data.features.notificationsprefs.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationPreferencesDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPreferencesDataEntity>() {
  /**
   * Indexes 2 to 4 cover the inherited properties, so these names are read even though the
   * constructor does not take them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "options", "message",
      "title", "error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "active")

  private val nullableListOfNotificationPreferenceEntityAdapter:
      JsonAdapter<List<NotificationPreferenceEntity>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, NotificationPreferenceEntity::class.java), emptySet(), "options")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationPreferencesDataEntity)"

  override fun fromJson(reader: JsonReader): NotificationPreferencesDataEntity {
    var active: String? = null
    var options: List<NotificationPreferenceEntity>? = null
    var message: String? = null
    // Each Set flag separates a name that was absent from one sent with an explicit null; only a
    // present name replaces the property's existing value.
    var messageSet: Boolean = false
    var title: String? = null
    var titleSet: Boolean = false
    var error: String? = null
    var errorSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is required here because the local options variable shadows the field that
      // holds the name table.
      when (reader.selectName(this.options)) {
        0 -> active = nullableStringAdapter.fromJson(reader)
        1 -> options = nullableListOfNotificationPreferenceEntityAdapter.fromJson(reader)
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        4 -> {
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
    val result = NotificationPreferencesDataEntity(
        active = active,
        options = options
        )
    // For {"title":null}, titleSet is true and title becomes null, while an absent message keeps
    // whatever value the object was built with.
    result.message = if (messageSet) message else result.message
    result.title = if (titleSet) title else result.title
    result.error = if (errorSet) error else result.error
    return result
  }

  override fun toJson(writer: JsonWriter, value: NotificationPreferencesDataEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableStringAdapter.toJson(writer, value.active)
    writer.name("options")
    nullableListOfNotificationPreferenceEntityAdapter.toJson(writer, value.options)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
