/*
 * Converts NotificationPreferenceEntity to and from JSON with Moshi. fromJson collects the four
 * known keys into locals, tracks the keys it has seen in a bitmask and skips unknown keys. The
 * notifications array goes to the adapter Moshi supplies for List<NotificationEntity>. Once the
 * object closes, it uses the primary constructor if every key appeared; otherwise it uses a cached
 * reflective default-argument constructor.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationPreferenceEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationPreferenceEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "description",
      "notifications")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "key")
  private val nullableListOfNullableNotificationEntityAdapter: JsonAdapter<List<NotificationEntity>?> = moshi.adapter<List<NotificationEntity>?>(Types.newParameterizedType(List::class.java, NotificationEntity::class.java), emptySet(), "notifications")
  @Volatile
  private var constructorRef: Constructor<NotificationPreferenceEntity>? = null
  override fun fromJson(reader: JsonReader): NotificationPreferenceEntity {
    var key_: String? = null
    var title_: String? = null
    var description_: String? = null
    var notifications_: List<NotificationEntity>? = null
    // Bits 0 to 3 stand for key, title, description and notifications; each read clears its bit
    // whether or not the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          notifications_ = nullableListOfNullableNotificationEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload with only key and notifications clears bits 0 and 3, leaving 0xfffffff6,
    // so the reflective path runs and title and description get their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      NotificationPreferenceEntity(
          key = key_,
          title = title_,
          description = description_,
          notifications = notifications_
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: NotificationPreferenceEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached after the first lookup, so later partial payloads skip the reflective search.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          key_,
          title_,
          description_,
          notifications_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationPreferenceEntity?) {
    // Refuses null; wrap the adapter with nullSafe() when the value may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("notifications")
    nullableListOfNullableNotificationEntityAdapter.toJson(writer, value_.notifications)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NotificationPreferenceEntity").append(')')
    }
}
