/*
 * Converts SendoutAddressValidationDataEntity to and from JSON with Moshi. fromJson reads the two
 * flags and builds the entity through the plain or the defaulting constructor, depending on which
 * flags appeared. It then sets message, title and error on the result, but only for keys that were
 * present. toJson writes all five keys in the order of options.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutAddressValidationDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutAddressValidationDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("external",
      "valid", "message", "title", "error")

  /**
   * The boxed Boolean type lets a JSON null decode to null, and the same adapter serves both
   * external and valid.
   */
  private val externalAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "external")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<SendoutAddressValidationDataEntity>? =
      null

  override fun fromJson(reader: JsonReader): SendoutAddressValidationDataEntity? {
    var external: Boolean? = null
    var valid: Boolean? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    var errorStatus = false
    var warningStatus = false
    var infoStatus = false
    // Cleared bits mark keys that were seen: bit 0 for external, bit 1 for valid.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          external = externalAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          valid = externalAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          // These three flags only mark presence. A key sent as null still resets its property to
          // null, while an absent key leaves it untouched.
          errorStatus = true
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          warningStatus = true
        }
        4 -> {
          error = stringAdapter.fromJson(reader)
          infoStatus = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both flags gives 0xfffffffc and a direct constructor call. Because both defaults are
    // null, either path yields the same values; for example, if only valid is present, mask is
    // 0xfffffffd and external ends up null.
    val result = if (mask == 0xfffffffc.toInt()) {
      SendoutAddressValidationDataEntity(
          external = external,
          valid = valid
      )
    } else {
      // The reflective constructor is looked up once and cached in constructorRef for later reads.
      val localConstructor =
          constructorRef
              ?: SendoutAddressValidationDataEntity::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                  Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { constructorRef = it }
      localConstructor.newInstance(external, valid, mask, null)
    }
    if (errorStatus) {
      result.message = message
    }
    if (warningStatus) {
      result.title = title
    }
    if (infoStatus) {
      result.error = error
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SendoutAddressValidationDataEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("external")
    externalAdapter.toJson(writer, value_.external)
    writer.name("valid")
    externalAdapter.toJson(writer, value_.valid)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SendoutAddressValidationDataEntity)"
}
