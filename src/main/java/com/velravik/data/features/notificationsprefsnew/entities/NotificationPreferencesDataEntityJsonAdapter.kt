/*
 * Converts NotificationPreferencesDataEntity to and from JSON with Moshi. Only
 * telegramSubscription and options are constructor parameters. A bitmask tracks them and decides
 * between the primary constructor and a cached reflective default-argument constructor. message,
 * title and error are properties inherited from DataEntity and are set on the built object
 * afterwards. toJson writes all five keys, constructor fields first.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationPreferencesDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationPreferencesDataEntity>() {
  /**
   * Indexes 0 and 1 are constructor fields; indexes 2 to 4 are DataEntity properties assigned
   * after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("telegramSubscription", "options",
      "message", "title", "error")
  private val nullableTelegramSubscriptionEntityAdapter: JsonAdapter<TelegramSubscriptionEntity?> = moshi.adapter<TelegramSubscriptionEntity?>(TelegramSubscriptionEntity::class.java, emptySet(), "telegramSubscription")
  private val nullableListOfNullableNotificationPreferenceEntityAdapter: JsonAdapter<List<NotificationPreferenceEntity>?> = moshi.adapter<List<NotificationPreferenceEntity>?>(Types.newParameterizedType(List::class.java, NotificationPreferenceEntity::class.java), emptySet(), "options")
  /**
   * One nullable string adapter serves message, title and error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")
  @Volatile
  private var constructorRef: Constructor<NotificationPreferencesDataEntity>? = null
  override fun fromJson(reader: JsonReader): NotificationPreferencesDataEntity {
    var telegramSubscription_: TelegramSubscriptionEntity? = null
    var options_: List<NotificationPreferenceEntity>? = null
    var message_: String? = null
    var title_: String? = null
    var error_: String? = null
    var mask0 = -1
    // These flags separate an absent key from an explicit null: an absent key leaves the property
    // as constructed, while a JSON null overwrites it.
    var message__set = false
    var title__set = false
    var error__set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          telegramSubscription_ = nullableTelegramSubscriptionEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          options_ = nullableListOfNullableNotificationPreferenceEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message_ = nullableStringAdapter.fromJson(reader)
          message__set = true
        }
        3 -> {
          title_ = nullableStringAdapter.fromJson(reader)
          title__set = true
        }
        4 -> {
          error_ = nullableStringAdapter.fromJson(reader)
          error__set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bits 0 and 1 are used, so seeing both keys gives 0xfffffffc. Example: if only options
    // is present the mask is 0xfffffffd, so the reflective constructor runs and
    // telegramSubscription takes its default.
    val result = if (mask0 == 0xfffffffc.toInt()) {
      NotificationPreferencesDataEntity(
          telegramSubscription = telegramSubscription_,
          options = options_
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          NotificationPreferencesDataEntity::class.java.getDeclaredConstructor(
          TelegramSubscriptionEntity::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bit still set in mask0 marks which parameter to default; null fills the marker slot.
      localConstructor.newInstance(
          telegramSubscription_,
          options_,
          mask0,
          null
      )
    }
    // These assignments need the built object, so they run after either constructor path.
    if (message__set) {
      result.message = message_
    }
    if (title__set) {
      result.title = title_
    }
    if (error__set) {
      result.error = error_
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: NotificationPreferencesDataEntity?) {
    if (value_ == null) {
      // Null is rejected; use nullSafe() for nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("telegramSubscription")
    nullableTelegramSubscriptionEntityAdapter.toJson(writer, value_.telegramSubscription)
    writer.name("options")
    nullableListOfNullableNotificationPreferenceEntityAdapter.toJson(writer, value_.options)
    // The inherited properties are written after the constructor fields, in the same order as the
    // key table.
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NotificationPreferencesDataEntity").append(')')
    }
}
