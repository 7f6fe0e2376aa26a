/*
 * Maps AffiliateEntity to and from a JSON object with optional code and url strings. fromJson
 * clears one mask bit per key seen: bit 0 for code and bit 1 for url. Only when both keys are
 * present does it call the constructor directly. Otherwise it passes the mask to a cached
 * reflective constructor, so any missing property takes its default.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AffiliateEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AffiliateEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "url")

  /**
   * One String adapter serves both code and url, since they share a type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<AffiliateEntity>? = null

  public override fun fromJson(reader: JsonReader): AffiliateEntity {
    var code: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. For example, an input with only url leaves 0xfffffffd,
    // so bit 0 stays set and code falls back to its default.
    val result = if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AffiliateEntity(
          code = code,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AffiliateEntity> = this.constructorRef ?:
          AffiliateEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so that later reads with a missing key skip the constructor lookup.
        this.constructorRef = it
      }
      localConstructor.newInstance(
          code, // 0
          url, // 1
          mask0,
          null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: AffiliateEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("url")
    // Both keys are written on every call, including when a value is null.
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AffiliateEntity").append(')')
    }
}
