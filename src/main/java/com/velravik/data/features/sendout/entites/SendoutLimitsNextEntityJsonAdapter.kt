/*
 * Converts JSON objects with "level" and "limit" keys to and from SendoutLimitsNextEntity using
 * Moshi. fromJson records in a bit mask which keys it saw. When both keys appear it calls the
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor by reflection,
 * so that any omitted parameter gets its declared default. toJson writes both keys in a fixed
 * order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SendoutLimitsNextEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendoutLimitsNextEntity>() {
  /**
   * selectName reports positions in this order: 0 for "level" and 1 for "limit".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "limit")

  private val levelAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "level")

  private val limitAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "limit")

  @Volatile
  private var constructorRef: Constructor<SendoutLimitsNextEntity>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SendoutLimitsNextEntity").append(')') }

  override fun fromJson(reader: JsonReader): SendoutLimitsNextEntity {
    // Each set bit marks a constructor parameter that is still missing, and the synthetic
    // constructor fills it with its default: bit 0 is level and bit 1 is limit.
    var mask0 = -1
    var level: Int? = 0
    var limit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val levelValue = levelAdapter.fromJson(reader)
          if (levelValue == null) {
            // A JSON null for level is rejected rather than treated as an absent key.
            throw Util.unexpectedNull("level", "level", reader)
          } else {
            level = levelValue
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val limitValue = limitAdapter.fromJson(reader)
          limit = limitValue

          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only "level" present the mask is 0xfffffffe rather than 0xfffffffc, so the
    // reflection path runs and bit 1 tells it to use the default for limit.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Every parameter with a default was read, so invoke the constructor directly
      SendoutLimitsNextEntity(
          level!!,
          limit
      )
    } else {
      val localConstructor = constructorRef ?:
      SendoutLimitsNextEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          level,
          limit,
          mask0,
          null //DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendoutLimitsNextEntity?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("level")
    levelAdapter.toJson(writer, value_.level)
    writer.name("limit")
    limitAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
