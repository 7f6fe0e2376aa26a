/*
 * Maps a JSON object with "id", "name" and "isCancelled" to a TradeStatusItemEntity, and writes
 * one back with all three names. fromJson marks each name it sees in a bit mask. After the object
 * ends, it uses the primary constructor when all three were seen, or a cached reflective
 * constructor that applies the defaults.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TradeStatusItemEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<TradeStatusItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isCancelled")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isCancelled")

  @Volatile
  private var constructorRef: Constructor<TradeStatusItemEntity>? = null

  override fun fromJson(reader: JsonReader): TradeStatusItemEntity {
    var id: Long? = null
    var name: String? = null
    var isCancelled: Boolean? = null
    // Bit i stays set while option i is unseen. A JSON null still clears the bit, because the name
    // was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          isCancelled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means bits 0 to 2 are all clear. Input holding only "id" gives -2, so the masked
    // constructor fills name and isCancelled with their null defaults.
    if (mask0 == -8) {
      // Every defaulted parameter was read, so the primary constructor is enough.
      return TradeStatusItemEntity(id, name, isCancelled)
    }
    // The constructor is looked up by reflection on the first partial input and kept in
    // constructorRef. Threads that race here each find the same constructor.
    val localConstructor: Constructor<TradeStatusItemEntity> = constructorRef
        ?: TradeStatusItemEntity::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(id, name, isCancelled, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TradeStatusItemEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in a fixed order, nulls included. What the writer emits for a
    // null depends on the writer's own settings.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isCancelled")
    booleanAdapter.toJson(writer, value_.isCancelled)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(TradeStatusItemEntity)")
  }
}
