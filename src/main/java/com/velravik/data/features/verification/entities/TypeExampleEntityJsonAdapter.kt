/*
 * Converts TypeExampleEntity to and from a JSON object with the keys "uri", "type" and "message",
 * all three sharing one nullable String adapter. fromJson records in a bit mask which keys
 * appeared. When all three did, it calls the normal constructor. Otherwise it calls a constructor
 * that takes the mask and fills the unset parameters with their declared defaults; that
 * constructor is found by reflection and cached.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TypeExampleEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TypeExampleEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "type", "message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Volatile so that a constructor found on one thread is seen by the others; two racing first
   * calls may each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<TypeExampleEntity>? = null

  override fun fromJson(reader: JsonReader): TypeExampleEntity {
    var url: String? = null
    var type: String? = null
    var message: String? = null
    // A cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          // Bit 0 is url, bit 1 is type and bit 2 is message; a bit is cleared even when the value
          // is JSON null, because the key was present.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits gives -1 and not 7 = -8. With only "uri" and "message" present the
    // mask is -6, and bit 1, still set, makes the constructor use the default for type.
    if (mask0 == -8) {
      return TypeExampleEntity(
          url,
          type,
          message
      )
    }
    // Missing parameters take their defaults through the synthetic constructor.
    val localConstructor: Constructor<TypeExampleEntity> = this.constructorRef
        ?: TypeExampleEntity::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter slot.
    return localConstructor.newInstance(url, type, message, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TypeExampleEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 39 = 21 for the prefix, 17 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TypeExampleEntity").append(')')
    }
}
