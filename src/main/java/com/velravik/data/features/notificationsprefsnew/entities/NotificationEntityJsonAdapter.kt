/*
 * Reads and writes NotificationEntity with Moshi. fromJson records in a bitmask which of the four
 * keys appeared. When all four were seen it calls the primary constructor. Otherwise it calls
 * Kotlin's default-argument constructor, found by reflection and cached in constructorRef, so
 * absent keys take the class defaults.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "enabled",
      "value")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "type")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "enabled")
  /**
   * Volatile so a constructor cached by one thread is visible to other threads; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationEntity>? = null
  override fun fromJson(reader: JsonReader): NotificationEntity {
    var type_: String? = null
    var title_: String? = null
    var enabled_: Boolean? = null
    var value_: Boolean? = null
    // All bits start set, and each key read clears its own bit (type 0, title 1, enabled 2, value
    // 3), even when the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          enabled_ = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          value_ = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all four bits leaves 0xfffffff0. Example: if only type and enabled are present, -1
    // with bits 0 and 2 cleared gives 0xfffffffa, so the else path runs and title and value take
    // their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      NotificationEntity(
          type = type_,
          title = title_,
          enabled = enabled_,
          value = value_
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: NotificationEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The bits still set in mask0 tell the constructor which parameters to default; the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
          type_,
          title_,
          enabled_,
          value_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("value")
    nullableBooleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotificationEntity").append(')')
    }
}
