/*
 * Moshi adapter for the wrapper object whose single "items" key holds an array of deposit items.
 * fromJson ignores unknown keys and hands the array to a list adapter built from the item type. It
 * requires the key to be present and non-null. toJson writes the list back under the same key.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LightningDepositResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LightningDepositResponseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Types.newParameterizedType describes List<LightningDepositItemResponseEntity>, so Moshi's
     * collection adapter delegates each element to the adapter it resolves for the item class.
     */
    private val listOfItemsAdapter: JsonAdapter<List<LightningDepositItemResponseEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LightningDepositItemResponseEntity::class.java
        ),
        setOf(), "items"
    )

    override fun fromJson(reader: JsonReader): LightningDepositResponseEntity {
        reader.beginObject()
        var items: List<LightningDepositItemResponseEntity>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = listOfItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items", reader
                    )
                }
            }
        }
        reader.endObject()

        // If items is null here, the key never appeared, because an explicit null already threw;
        // an empty array gives an empty list.
        return LightningDepositResponseEntity(items ?: throw Util.missingProperty("items", "items", reader))
    }

    override fun toJson(writer: JsonWriter, value_: LightningDepositResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfItemsAdapter.toJson(writer, value_.items)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LightningDepositResponseEntity)"
    }
}
