/*
 * Converts ChangePasswordRequestEntity to and from JSON with the oldPass and newPass string keys.
 * fromJson records which keys it saw as cleared bits in mask0 and picks a constructor from that.
 * It uses the primary constructor when both keys appeared, and otherwise the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef. toJson always
 * writes both keys.
 */
package com.velravik.data.features.password.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ChangePasswordRequestEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangePasswordRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oldPass", "newPass")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "oldPass")

  /**
   * Volatile makes a cached constructor visible to other threads, and concurrent first calls may
   * each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<ChangePasswordRequestEntity>? = null

  override fun fromJson(reader: JsonReader): ChangePasswordRequestEntity {
    var oldPass: String? = null
    var newPass: String? = null
    // mask0 starts with every bit set, and bit 0 is cleared for oldPass and bit 1 for newPass,
    // even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          oldPass = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          newPass = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A set bit in mask0 marks a parameter that was absent and takes its default value.
    return if (mask0 == -4) {
      // If both keys are seen, -1 and ~1 and ~2 gives -4. If only newPass is seen, mask0 is -3, so
      // the else branch passes -3 and oldPass takes its default.
      ChangePasswordRequestEntity(oldPass, newPass)
    } else {
      // The parameter list of two Strings, an Int mask and the marker matches the constructor
      // Kotlin generates for default arguments.
      val localConstructor = constructorRef
          ?: ChangePasswordRequestEntity::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructor.newInstance(oldPass, newPass, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ChangePasswordRequestEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oldPass")
    stringAdapter.toJson(writer, value.oldPass)
    writer.name("newPass")
    stringAdapter.toJson(writer, value.newPass)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequestEntity)"
}
