/*
 * Converts MarkAsReadRequestEntity to and from a JSON object with the single key ids. fromJson
 * reads the list and records in a bit mask whether it appeared. It then picks either the plain
 * constructor or a reflective one that lets Kotlin fill in the default. The reflective constructor
 * is looked up once and cached in constructorRef.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarkAsReadRequestEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarkAsReadRequestEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "ids")

  @Volatile
  private var constructorRef: Constructor<MarkAsReadRequestEntity>? = null

  override fun fromJson(reader: JsonReader): MarkAsReadRequestEntity {
    var ids: List<String>? = null
    // All bits start set, and reading ids clears bit 0, so -1 means ids was absent and 0xfffffffe
    // means it was given.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null for ids throws here instead of falling back to the empty
          // default.
          ids = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
              "ids", reader)
          mask0 = mask0 and 1.inv()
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
      @Suppress("UNCHECKED_CAST")
      MarkAsReadRequestEntity(
          ids = ids as List<String>
      )
    } else {
      // Reached only when ids was absent. This constructor takes the list, an Int mask and a
      // marker, and Kotlin uses the default for each set mask bit, so mask -1 yields an empty
      // list.
      val localConstructor: Constructor<MarkAsReadRequestEntity> = this.constructorRef ?:
          MarkAsReadRequestEntity::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          ids,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MarkAsReadRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    this.listOfStringAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MarkAsReadRequestEntity").append(')')
    }
}
