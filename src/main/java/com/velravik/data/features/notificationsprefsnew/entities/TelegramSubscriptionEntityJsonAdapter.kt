/*
 * Converts TelegramSubscriptionEntity to and from JSON with Moshi. fromJson clears bit 0 of a mask
 * when active is read. It then calls the constructor directly, or falls back to the defaults
 * constructor, which is found by reflection and cached in constructorRef.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelegramSubscriptionEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TelegramSubscriptionEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active")

  /**
   * The boxed Boolean type makes this adapter Boolean?, so active can carry null.
   */
  private val activeAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  @Volatile
  private var constructorRef: Constructor<TelegramSubscriptionEntity>? = null

  override fun fromJson(reader: JsonReader): TelegramSubscriptionEntity {
    var active: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          active = activeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, meaning active was present. An empty object {} leaves
    // mask0 at -1, so the defaults constructor runs and active takes its default of null.
    if (mask0 == 0xfffffffe.toInt()) {
      return TelegramSubscriptionEntity(
        active = active,
      )
    }
    val localConstructor: Constructor<TelegramSubscriptionEntity> =
        constructorRef ?:
        TelegramSubscriptionEntity::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
    return localConstructor.newInstance(
      active,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TelegramSubscriptionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    activeAdapter.toJson(writer, value_.active)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 + 26 + 1 characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TelegramSubscriptionEntity").append(')')
    }
}
