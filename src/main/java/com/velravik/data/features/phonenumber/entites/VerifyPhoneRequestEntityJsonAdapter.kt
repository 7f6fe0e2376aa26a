/*
 * Converts VerifyPhoneRequestEntity to and from a JSON object with phoneNumber and code keys, both
 * going through one shared stringAdapter. fromJson clears one mask bit for each parameter it reads
 * and picks the constructor from the final mask. The default-arguments constructor is looked up
 * once and cached in constructorRef.
 */
package com.velravik.data.features.phonenumber.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyPhoneRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyPhoneRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  @Volatile
  private var constructorRef: Constructor<VerifyPhoneRequestEntity>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VerifyPhoneRequestEntity").append(')') }

  override fun fromJson(reader: JsonReader): VerifyPhoneRequestEntity {
    var phoneNumber: String? = null
    var code: String? = null
    // Bit 0 is phoneNumber and bit 1 is code; clearing both turns -1 into 0xfffffffc, which
    // selects the plain constructor.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A cleared bit marks a parameter read from JSON; otherwise the default constructor fills it in
    return if (mask == 0xfffffffc.toInt()) {
      VerifyPhoneRequestEntity(phoneNumber, code)
    } else {
      // Example: a body with only code leaves mask at 0xfffffffd, and the still-set bit 0 tells
      // this constructor to use the default for phoneNumber.
      val localConstructor = constructorRef ?:
          VerifyPhoneRequestEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructor.newInstance(phoneNumber, code, mask, null)
    }
  }

  /**
   * Writes phoneNumber before code; the writer's own null settings decide whether null values
   * appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: VerifyPhoneRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
