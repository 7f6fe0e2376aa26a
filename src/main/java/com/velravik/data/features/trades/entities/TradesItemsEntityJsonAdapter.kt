/*
 * Converts between JSON objects and TradesItemsEntity, whose only key, items, holds a list whose
 * elements are decoded through the TradesItemEntity adapter. Reading uses the same
 * bitmask-and-defaults-constructor scheme as the item adapter, here with a single bit, and writing
 * emits the one key.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TradesItemsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TradesItemsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Types.newParameterizedType builds the type List<TradesItemEntity>, so Moshi resolves a list
     * adapter whose elements go through the item adapter.
     */
    private val nullableListOfTradesItemEntityAdapter:
            JsonAdapter<List<TradesItemEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            TradesItemEntity::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<TradesItemsEntity>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TradesItemsEntity").append(')') }

    override fun fromJson(reader: JsonReader): TradesItemsEntity {
        var items: List<TradesItemEntity>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfTradesItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared when items is read, so 0xfffffffe means the key was present and the
        // primary constructor is used. Otherwise mask0 stays -1 and the defaults constructor sets
        // items to null.
        return if (mask0 == 0xfffffffe.toInt()) {
            TradesItemsEntity(
                items = items
            )
        } else {
            // Same cached reflective lookup as in the item adapter, here with one regular
            // parameter before the mask and marker.
            val localConstructor = this.constructorRef ?:
                TradesItemsEntity::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                /* items */
                items,
                /* mask0 */
                mask0,
                /* DefaultConstructorMarker */
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TradesItemsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfTradesItemEntityAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
