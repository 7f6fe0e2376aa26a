/*
 * Converts ChangePhoneRequestEntity to and from a JSON object with a single phoneNumber key.
 * fromJson records in a bit mask which constructor parameters it read. It then builds the entity
 * through either the plain constructor or Kotlin's default-arguments constructor, which is cached
 * in constructorRef.
 */
package com.velravik.data.features.phonenumber.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangePhoneRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePhoneRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; a race only repeats
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChangePhoneRequestEntity>? = null

  override fun fromJson(reader: JsonReader): ChangePhoneRequestEntity {
    var phoneNumber: String? = null
    // All bits start set and bit 0 stands for phoneNumber; reading that key clears it, so a body
    // {"phoneNumber":"x"} ends with mask 0xfffffffe.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A cleared bit marks a parameter read from JSON; otherwise the default constructor fills it in
    return if (mask == 0xfffffffe.toInt()) {
      ChangePhoneRequestEntity(phoneNumber)
    } else {
      val localConstructor = constructorRef ?:
          ChangePhoneRequestEntity::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructor.newInstance(phoneNumber, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ChangePhoneRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ChangePhoneRequestEntity").append(')') }
}
