/*
 * Converts between JSON objects with left and max keys and SendoutConfirmLimitsEntity through
 * Moshi. fromJson decodes each key with its nested adapter and records in mask0 which keys were
 * present. When both keys are present it calls the constructor directly. Otherwise it passes the
 * mask to the cached defaults constructor, so missing parts take their default objects. toJson
 * writes left, then max.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutConfirmLimitsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutConfirmLimitsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("left", "max")

  private val leftAdapter: JsonAdapter<SendoutConfirmLimitsLeftEntity> =
      moshi.adapter(SendoutConfirmLimitsLeftEntity::class.java, emptySet(), "left")

  private val maxAdapter: JsonAdapter<SendoutConfirmLimitsMaxEntity> =
      moshi.adapter(SendoutConfirmLimitsMaxEntity::class.java, emptySet(), "max")

  @Volatile
  private var constructorRef: Constructor<SendoutConfirmLimitsEntity>? = null

  override fun fromJson(reader: JsonReader): SendoutConfirmLimitsEntity {
    var left: SendoutConfirmLimitsLeftEntity? = null
    var max: SendoutConfirmLimitsMaxEntity? = null
    // Bit 0 is left and bit 1 is max; a set bit tells the defaults constructor to use the default
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Both fields are non-null, so a JSON null for either one throws instead of falling back
          // to the default.
          left = leftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          max = maxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    val result: SendoutConfirmLimitsEntity
    // 0xfffffffc means both bits are cleared. If only max was present, mask0 is 0xfffffffe and
    // left is still null; the defaults constructor ignores that null because bit 0 is set.
    if (mask0 == 0xfffffffc.toInt()) {
      result = SendoutConfirmLimitsEntity(left!!, max!!)
      return result
    }
    // Looked up on first need and cached in the volatile field for later calls.
    var localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
      // This is the first time this JsonAdapter is being invoked, prepare the constructor
      localConstructorRef =
          SendoutConfirmLimitsEntity::class.java.getDeclaredConstructor(SendoutConfirmLimitsLeftEntity::class.java,
          SendoutConfirmLimitsMaxEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    result = localConstructorRef.newInstance(left, max, mask0, null)
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SendoutConfirmLimitsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("left")
    leftAdapter.toJson(writer, value_.left)
    writer.name("max")
    maxAdapter.toJson(writer, value_.max)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SendoutConfirmLimitsEntity")
      append(')')
    }
}
