/*
 * Reads and writes OfferSearchOffersEntity as a JSON object with meta and items. Each value is
 * delegated to an adapter fetched from the Moshi instance once, at construction: one for
 * OfferSearchMetaEntity, and one for a List of OfferSearchItemEntity, so each list element goes
 * through the item adapter. Both keys are required. A null value throws inside the read loop, and
 * an absent key throws when the entity is built.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfferSearchOffersEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferSearchOffersEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "items")

    private val metaAdapter: JsonAdapter<OfferSearchMetaEntity> =
        moshi.adapter<OfferSearchMetaEntity>(OfferSearchMetaEntity::class.java, emptySet(), "meta")

    /**
     * The parameterized type keeps the element type, which a plain List class would lose to
     * erasure.
     */
    private val itemsAdapter: JsonAdapter<List<OfferSearchItemEntity>> =
        moshi.adapter<List<OfferSearchItemEntity>>(Types.newParameterizedType(List::class.java,
            OfferSearchItemEntity::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): OfferSearchOffersEntity {
        var meta: OfferSearchMetaEntity? = null
        var items: List<OfferSearchItemEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta",
                    "meta", reader)
                1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects and arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferSearchOffersEntity(
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferSearchOffersEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OfferSearchOffersEntity").append(')')
    }
}
