/*
 * Reads and writes ReleaseCryptoRequestEntity, whose only property has a default value. fromJson
 * uses a bitmask to track whether code appeared. If it did, fromJson calls the normal constructor.
 * Otherwise it calls, by reflection, the constructor Kotlin adds for default arguments, so the
 * declared default applies.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ReleaseCryptoRequestEntity].
 */
internal class ReleaseCryptoRequestEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<ReleaseCryptoRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  /**
   * Caches the default-arguments constructor. The field is volatile so other threads see the
   * cached value, and a race only means the constructor is looked up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ReleaseCryptoRequestEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReleaseCryptoRequestEntity)"

  override fun fromJson(reader: JsonReader): ReleaseCryptoRequestEntity {
    var code: String? = null
    // Bit 0 set means code is still missing. Reading the key clears that bit: -1 and 0xfffffffe
    // gives 0xfffffffe, which the check after endObject compares against.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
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
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReleaseCryptoRequestEntity(
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ReleaseCryptoRequestEntity> =
          this.constructorRef ?: ReleaseCryptoRequestEntity::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The arguments are the value, the mask saying which parameters take defaults, and null for
      // the marker parameter.
      localConstructor.newInstance(
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReleaseCryptoRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_!!.code)
    writer.endObject()
  }
}
