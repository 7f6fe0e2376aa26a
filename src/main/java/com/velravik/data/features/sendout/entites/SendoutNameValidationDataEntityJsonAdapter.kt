/*
 * Reads and writes SendoutNameValidationDataEntity with Moshi. Only "valid" is a constructor
 * argument, and a one-bit mask tracks it, so a missing key gets its null default through the
 * reflected synthetic constructor. "message", "title" and "error" are parsed into locals with
 * presence flags and assigned to the result once it is built. A single nullable String adapter
 * serves all three text keys, and toJson writes the four keys in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SendoutNameValidationDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutNameValidationDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("valid", "message", "title",
      "error")

  private val validAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "valid")

  /**
   * Shared by message, title and error; a JSON null yields null here instead of an exception.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<SendoutNameValidationDataEntity>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SendoutNameValidationDataEntity").append(')') }

  override fun fromJson(reader: JsonReader): SendoutNameValidationDataEntity {
    var mask0 = -1
    var hasMessage0 = false
    var message0: String? = null
    var hasTitle0 = false
    var title0: String? = null
    var hasError0 = false
    var error0: String? = null
    // A JSON null and a missing "valid" both yield null, but only a key that is present clears the
    // mask bit.
    var valid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val validValue = validAdapter.fromJson(reader)
          valid = validValue

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message0 = stringAdapter.fromJson(reader)
          hasMessage0 = true
        }
        2 -> {
          title0 = stringAdapter.fromJson(reader)
          hasTitle0 = true
        }
        3 -> {
          error0 = stringAdapter.fromJson(reader)
          hasError0 = true
        }
      }
    }
    reader.endObject()
    // Example: {"message":"x"} leaves the mask at -1, so the reflected constructor builds the
    // object with the default valid, and then message is set to "x".
    val result0 = if (mask0 == 0xfffffffe.toInt()) {
      // Every parameter with a default was read, so invoke the constructor directly
      SendoutNameValidationDataEntity(
          valid
      )
    } else {
      val localConstructor = constructorRef ?:
      SendoutNameValidationDataEntity::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          valid,
          mask0,
          null //DefaultConstructorMarker
      )
    }
    // Each is assigned only when its key appeared, so a missing key keeps the value the object was
    // constructed with.
    if (hasMessage0) {
      result0.message = message0
    }
    if (hasTitle0) {
      result0.title = title0
    }
    if (hasError0) {
      result0.error = error0
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value_: SendoutNameValidationDataEntity?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("valid")
    validAdapter.toJson(writer, value_.valid)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
