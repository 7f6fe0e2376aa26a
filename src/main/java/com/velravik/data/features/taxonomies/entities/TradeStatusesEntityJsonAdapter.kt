/*
 * Converts between a JSON object with "hash" and "items" and a TradeStatusesEntity, whose
 * properties are named tradeHash and tradeItems instead. Item arrays go through a list adapter
 * whose elements are TradeStatusItemEntity. Construction follows a bit-mask scheme: the primary
 * constructor is used when both names appear, and a cached reflective constructor that applies the
 * defaults is used otherwise.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TradeStatusesEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<TradeStatusesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "tradeHash")

  /**
   * The list type is built as a parameterized MutableList of TradeStatusItemEntity so that Moshi
   * resolves an adapter for the element type.
   */
  private val listAdapter: JsonAdapter<List<TradeStatusItemEntity>?> =
      moshi.adapter<List<TradeStatusItemEntity>?>(Types.newParameterizedType(MutableList::class.java,
      TradeStatusItemEntity::class.java), emptySet(), "tradeItems")

  @Volatile
  private var constructorRef: Constructor<TradeStatusesEntity>? = null

  override fun fromJson(reader: JsonReader): TradeStatusesEntity {
    var tradeHash: String? = null
    var tradeItems: List<TradeStatusItemEntity>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tradeHash = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          tradeItems = listAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared. Input holding only "hash" leaves -2, so tradeItems takes
    // its default.
    if (mask0 == -4) {
      // Every defaulted parameter was read, so the primary constructor is enough.
      return TradeStatusesEntity(tradeHash, tradeItems)
    }
    // These parameter types must match the data class's defaults constructor exactly, including
    // the Int mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<TradeStatusesEntity> = constructorRef
        ?: TradeStatusesEntity::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(tradeHash, tradeItems, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TradeStatusesEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.tradeHash)
    writer.name("items")
    listAdapter.toJson(writer, value_.tradeItems)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(TradeStatusesEntity)")
  }
}
