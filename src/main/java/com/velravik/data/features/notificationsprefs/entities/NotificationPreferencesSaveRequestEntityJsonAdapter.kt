/*
 * Converts NotificationPreferencesSaveRequestEntity to and from JSON using Moshi. fromJson reads
 * the object key by key into locals and builds the entity only after the closing brace, so both
 * keys must have been seen before construction. toJson writes both keys in a fixed order. Both
 * fields are non-null, so reading throws if either key is absent or holds an explicit null.
 */
package com.velravik.data.features.notificationsprefs.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationPreferencesSaveRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationPreferencesSaveRequestEntity>() {
  /**
   * Key table for selectName: index 0 is "active", 1 is "options", and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "options")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "active")
  private val nullableListOfNullableNotificationPreferencesOptionsRequestEntityAdapter: JsonAdapter<List<NotificationPreferencesOptionsRequestEntity>> = moshi.adapter<List<NotificationPreferencesOptionsRequestEntity>>(Types.newParameterizedType(List::class.java, NotificationPreferencesOptionsRequestEntity::class.java), emptySet(), "options")
  override fun fromJson(reader: JsonReader): NotificationPreferencesSaveRequestEntity {
    var active_: String? = null
    var options_: List<NotificationPreferencesOptionsRequestEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is caught later by
        // missingProperty.
        0 -> active_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        1 -> options_ = nullableListOfNullableNotificationPreferencesOptionsRequestEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("options_", "options", reader)
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields do not make parsing
          // fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationPreferencesSaveRequestEntity(
        active = active_ ?: throw Util.missingProperty("active", "active", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationPreferencesSaveRequestEntity?) {
    if (value_ == null) {
      // A null entity is refused; callers must wrap the adapter with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    stringAdapter.toJson(writer, value_.active)
    writer.name("options")
    nullableListOfNullableNotificationPreferencesOptionsRequestEntityAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("NotificationPreferencesSaveRequestEntity")
      append(')')
    }
}
