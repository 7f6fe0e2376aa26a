/*
 * Converts SendConfirmRequestEntity to and from JSON with Moshi. It rejects explicit nulls for its
 * non-null strings and lets absent keys fall back to their empty-string defaults through a bit
 * mask passed to the defaulting constructor.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendConfirmRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendConfirmRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "cryptoAddress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<SendConfirmRequestEntity>? = null

  override fun fromJson(reader: JsonReader): SendConfirmRequestEntity? {
    var code: String? = null
    var crypto_address: String? = null
    // Bit 0 tracks code and bit 1 tracks crypto_address; a bit still set after the loop means that
    // key was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws here because the property is a non-null String; only a missing
          // key may use the default.
          code = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          crypto_address = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("crypto_address", "cryptoAddress", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = if (mask == 0xfffffffc.toInt()) {
      SendConfirmRequestEntity(
          code = code!!,
          crypto_address = crypto_address!!
      )
    } else {
      // Example: {"code":"7"} leaves mask 0xfffffffd, so the constructor ignores the null passed
      // for crypto_address and uses the empty string.
      val localConstructor =
          constructorRef
              ?: SendConfirmRequestEntity::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { constructorRef = it }
      localConstructor.newInstance(code, crypto_address, mask, null)
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: SendConfirmRequestEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // The Kotlin property crypto_address is written under the JSON key cryptoAddress, matching the
    // second entry of options.
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("cryptoAddress")
    stringAdapter.toJson(writer, value_.crypto_address)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SendConfirmRequestEntity)"
}
