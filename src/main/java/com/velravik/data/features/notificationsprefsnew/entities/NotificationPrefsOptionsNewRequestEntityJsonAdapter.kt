/*
 * Reads and writes the channel-switch object with Moshi under the keys mobile, email, web,
 * telegram and sms. fromJson fills a local for each key it finds, rejects an explicit null for the
 * four non-null switches, and records in a bit mask which keys appeared. The mask then decides
 * between the plain constructor and Kotlin's default-arguments constructor. toJson writes all five
 * keys in a fixed order.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationPrefsOptionsNewRequestEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPrefsOptionsNewRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "email", "web",
      "telegram", "sms")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "mobile")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sms")

  @Volatile
  private var cachedConstructor: Constructor<NotificationPrefsOptionsNewRequestEntity>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("NotificationPrefsOptionsNewRequestEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): NotificationPrefsOptionsNewRequestEntity {
    // For missing keys these starting values are never used: the key's mask bit stays set, and the
    // constructor applies the declared default instead.
    var mobile: Boolean? = false
    var email: Boolean? = false
    var web: Boolean? = false
    var telegram: Boolean? = false
    var sms: Boolean? = null
    // Bits 0 to 4 stand for mobile, email, web, telegram and sms, in that order. Each key that is
    // found clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobile = booleanAdapter.fromJson(reader)
          // A JSON null for a non-null switch throws an error naming the field instead of falling
          // back to false.
          if (mobile == null) {
            throw Util.unexpectedNull("mobile", "mobile", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = booleanAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          web = booleanAdapter.fromJson(reader)
          if (web == null) {
            throw Util.unexpectedNull("web", "web", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          telegram = booleanAdapter.fromJson(reader)
          if (telegram == null) {
            throw Util.unexpectedNull("telegram", "telegram", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // There is no null check here, but an explicit null still clears the bit and so
          // overrides the default.
          sms = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, which happens only when all five keys
    // appeared, so the !! calls hold. For example, JSON with only mobile and sms leaves mask0 at
    // 0xffffffee. The email, web and telegram bits stay set, so those fields get their default
    // false through the reflective constructor.
    return if (mask0 == 0xffffffe0.toInt()) {
      NotificationPrefsOptionsNewRequestEntity(
        mobile = mobile!!,
        email = email!!,
        web = web!!,
        telegram = telegram!!,
        sms = sms
      )
    } else {
      // The parameter types are given in constructor order: four primitive booleans, the boxed
      // sms, the int mask and the marker. The lookup runs once and is then cached.
      val localConstructor: Constructor<NotificationPrefsOptionsNewRequestEntity> =
          this.cachedConstructor ?:
          NotificationPrefsOptionsNewRequestEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
        mobile,
        email,
        web,
        telegram,
        sms,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationPrefsOptionsNewRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    booleanAdapter.toJson(writer, value_.mobile)
    writer.name("email")
    booleanAdapter.toJson(writer, value_.email)
    writer.name("web")
    booleanAdapter.toJson(writer, value_.web)
    writer.name("telegram")
    booleanAdapter.toJson(writer, value_.telegram)
    writer.name("sms")
    nullableBooleanAdapter.toJson(writer, value_.sms)
    writer.endObject()
  }
}
