/*
 * Reads and writes TwoFaRequirementValuesEntity as a JSON object with the keys "required" and
 * "value", and one Boolean adapter serves both. fromJson clears one mask bit for each key it reads
 * and calls the constructor directly when both were read. Otherwise it uses Kotlin's
 * default-argument constructor, cached after the first reflective lookup, so each missing key gets
 * its declared default of null.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TwoFaRequirementValuesEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TwoFaRequirementValuesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("required", "value")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "required")

  @Volatile
  private var constructorRef: Constructor<TwoFaRequirementValuesEntity>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(TwoFaRequirementValuesEntity)"

  public override fun fromJson(reader: JsonReader): TwoFaRequirementValuesEntity {
    var required: Boolean? = null
    var value: Boolean? = null
    // Bit 0 tracks "required" and bit 1 tracks "value"; a key whose value is JSON null still
    // clears its bit and leaves the field null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          required = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Keys other than the two in options are dropped along with their full value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared; for {"value": true} the mask is 0xfffffffd, so
    // the reflective path runs and required takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      TwoFaRequirementValuesEntity(
        required = required,
        value = value
      )
    } else {
      // Some properties were absent: let the synthetic constructor apply their defaults
      val localConstructor: Constructor<TwoFaRequirementValuesEntity> = this.constructorRef ?:
          TwoFaRequirementValuesEntity::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The synthetic constructor reads mask0 bit by bit and ignores the passed argument wherever
      // a bit is set; null fills the marker slot.
      localConstructor.newInstance(
          required,
          value,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TwoFaRequirementValuesEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
