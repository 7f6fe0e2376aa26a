/*
 * Maps JSON objects to SendoutConfirmDataResponseEntity and back with Moshi. fromJson routes each
 * recognised key to a nested adapter and tracks in mask0 which of the three constructor parameters
 * arrived. It builds the entity either directly or through the cached defaults constructor. It
 * then assigns message, title and error as properties, but only when their keys appeared. toJson
 * writes all six keys in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutConfirmDataResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutConfirmDataResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "limits", "next",
      "message", "title", "error")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val limitsAdapter: JsonAdapter<SendoutConfirmLimitsEntity?> =
      moshi.adapter(SendoutConfirmLimitsEntity::class.java, emptySet(), "limits")

  private val nextAdapter: JsonAdapter<SendoutConfirmNextLevelEntity?> =
      moshi.adapter(SendoutConfirmNextLevelEntity::class.java, emptySet(), "next")

  /**
   * One nullable String adapter serves message, title and error, so all three accept JSON null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<SendoutConfirmDataResponseEntity>? = null

  override fun fromJson(reader: JsonReader): SendoutConfirmDataResponseEntity {
    // Starts as false so it is never null on the direct path; on the reflective path an absent
    // success still has bit 0 set, so the constructor default applies.
    var success: Boolean? = false
    var limits: SendoutConfirmLimitsEntity? = null
    var next: SendoutConfirmNextLevelEntity? = null
    var message: String? = null
    var messageSet = false
    var title: String? = null
    var titleSet = false
    var error: String? = null
    var errorSet = false
    // Bits 0, 1 and 2 stand for success, limits and next; a set bit means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Unlike the other keys, success rejects JSON null with an exception that names the key.
          success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null for limits or next clears the bit and is stored as null, so the
          // default object is used only when the key is absent.
          limits = limitsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          next = nextAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = true
        }
        5 -> {
          error = stringAdapter.fromJson(reader)
          errorSet = true
        }
      }
    }
    reader.endObject()
    val result: SendoutConfirmDataResponseEntity
    // 0xfffffff8 means all three bits are cleared. Example: an object with only success and limits
    // gives -1 & ~1 & ~2 = 0xfffffffc, so the reflective call runs with bit 2 set and next gets
    // its default SendoutConfirmNextLevelEntity().
    if (mask0 == 0xfffffff8.toInt()) {
      result = SendoutConfirmDataResponseEntity(success = success!!, limits = limits, next = next)
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // This is the first time this JsonAdapter is being invoked, prepare the constructor
        localConstructorRef =
            SendoutConfirmDataResponseEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            com.velravik.data.features.sendout.entites.SendoutConfirmLimitsEntity::class.java,
            com.velravik.data.features.sendout.entites.SendoutConfirmNextLevelEntity::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      result = localConstructorRef.newInstance(success, limits, next, mask0, null)
    }
    // These properties are set after construction; absent keys keep whatever value the entity was
    // built with.
    if (messageSet) {
      result.message = message
    }
    if (titleSet) {
      result.title = title
    }
    if (errorSet) {
      result.error = error
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SendoutConfirmDataResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("limits")
    limitsAdapter.toJson(writer, value_.limits)
    writer.name("next")
    nextAdapter.toJson(writer, value_.next)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SendoutConfirmDataResponseEntity")
      append(')')
    }
}
