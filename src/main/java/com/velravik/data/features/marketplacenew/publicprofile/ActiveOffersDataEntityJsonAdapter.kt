/*
 * Reads and writes an ActiveOffersDataEntity. Its three constructor fields, meta, offersCount and
 * items, are required, while message, title and error are optional strings set on the object after
 * it is built. fromJson gathers every value into locals and hands the nested objects to the Moshi
 * adapters for the meta, count and item types. It then checks the required values and constructs
 * the entity. toJson writes all six keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActiveOffersDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveOffersDataEntity>() {

    /**
     * Indices 0 to 5 here drive the when branches in fromJson. The last three names are not
     * constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meta", "offersCount", "items", "message", "title", "error"
    )

    private val metaAdapter: JsonAdapter<ActiveOffersMetaEntity> = moshi.adapter(
        ActiveOffersMetaEntity::class.java, emptySet(), "meta"
    )
    private val offersCountAdapter: JsonAdapter<ActiveOffersCountDomainEntity> = moshi.adapter(
        ActiveOffersCountDomainEntity::class.java, emptySet(), "offersCount"
    )
    private val itemsAdapter: JsonAdapter<List<ActiveOffersItemEntity>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ActiveOffersItemEntity::class.java),
        emptySet(),
        "items"
    )
    /**
     * One String adapter serves message, title and error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ActiveOffersDataEntity {
        var metaValue: ActiveOffersMetaEntity? = null
        var offersCountValue: ActiveOffersCountDomainEntity? = null
        var itemsValue: List<ActiveOffersItemEntity>? = null
        var messageValue: String? = null
        var titleValue: String? = null
        var errorValue: String? = null
        // These flags tell an absent key apart from a key present with null. For {"message": null}
        // the flag is true and message is set to null. With no message key at all, the property
        // keeps whatever value it had after construction.
        var messageUsed = false
        var titleUsed = false
        var errorUsed = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> metaValue = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                1 -> offersCountValue = offersCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offersCount", "offersCount", reader)
                // A null value for meta, offersCount or items throws here. A missing key is caught
                // only after the object is closed.
                2 -> itemsValue = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                3 -> {
                    messageValue = stringAdapter.fromJson(reader)
                    messageUsed = true
                }
                4 -> {
                    titleValue = stringAdapter.fromJson(reader)
                    titleUsed = true
                }
                5 -> {
                    errorValue = stringAdapter.fromJson(reader)
                    errorUsed = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order meta, offersCount, items, so when several are
        // missing the error names meta first.
        val metaNonNull = metaValue ?: throw Util.missingProperty("meta", "meta", reader)
        val offersCountNonNull = offersCountValue ?: throw Util.missingProperty("offersCount", "offersCount", reader)
        val itemsNonNull = itemsValue ?: throw Util.missingProperty("items", "items", reader)
        return ActiveOffersDataEntity(
            meta = metaNonNull,
            offersCount = offersCountNonNull,
            items = itemsNonNull
        ).let {
            // The optional strings are assigned only after construction because the constructor
            // has no parameters for them.
            if (messageUsed) it.message = messageValue
            if (titleUsed) it.title = titleValue
            if (errorUsed) it.error = errorValue
            it
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActiveOffersDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("offersCount")
        offersCountAdapter.toJson(writer, value_.offersCount)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("message")
        // The three optional strings are passed to the adapter whether or not they are null.
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActiveOffersDataEntity)"
}
