/*
 * Converts NotificationPreferenceEntity to and from JSON with Moshi. fromJson streams the object's
 * fields, matches each name against the options table and decodes it with a typed nullable adapter
 * taken from the Moshi instance given to the constructor. toJson writes the five fields back in a
 * fixed order. Every field is optional, so a missing or null JSON value leaves the property null.
 */
package com.velravik.data.features.notificationsprefs.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationPreferenceEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPreferenceEntity>() {
  /**
   * The order of names here fixes the indexes that selectName returns: 0 description, 1 key, 2
   * label, 3 support and 4 value, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "key", "label",
      "support", "value")

  /**
   * One String adapter serves description, key and label; the trailing name argument is only used
   * in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "support")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationPreferenceEntity)"

  /**
   * Fields start null and are overwritten as their names appear, so a repeated name keeps its last
   * value and an absent one stays null; for example {"key":"a","x":1} yields key "a" with the
   * other fields null, and x is skipped.
   */
  override fun fromJson(reader: JsonReader): NotificationPreferenceEntity {
    var description: String? = null
    var key: String? = null
    var label: String? = null
    var support: List<String>? = null
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        2 -> label = nullableStringAdapter.fromJson(reader)
        3 -> support = nullableListOfStringAdapter.fromJson(reader)
        4 -> value = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationPreferenceEntity(
        description = description,
        key = key,
        label = label,
        support = support,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationPreferenceEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("support")
    nullableListOfStringAdapter.toJson(writer, value.support)
    writer.name("value")
    nullableBooleanAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
