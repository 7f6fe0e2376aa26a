/*
 * Converts a paginated transaction page to and from a JSON object with a "meta" key and an "items"
 * key, passing each value to an adapter that Moshi supplies for its type. fromJson reads the keys
 * in any order into two locals and builds the entity from them, so an absent key leaves that
 * property null. toJson always writes both keys, meta first.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class PaginatedTransactionsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaginatedTransactionsEntity>() {
    /**
     * Positions here are the indices selectName returns: 0 for "meta" and 1 for "items", matched
     * by the when branches in fromJson, so reordering this list means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "items")

    private val metaAdapter: JsonAdapter<PaginatedTransactionMetaEntity> =
        moshi.adapter(PaginatedTransactionMetaEntity::class.java, emptySet(), "meta")

    /**
     * The JSON key is "items" while the property is transactions; each list element is decoded by
     * the adapter Moshi gives for TransactionItemEntity.
     */
    private val transactionsAdapter: JsonAdapter<List<TransactionItemEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TransactionItemEntity::class.java
            ), emptySet(), "transactions"
        )

    override fun toString(): String = "GeneratedJsonAdapter(PaginatedTransactionsEntity)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PaginatedTransactionsEntity {
        var meta: PaginatedTransactionMetaEntity? = null
        var transactions: List<TransactionItemEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta = metaAdapter.fromJson(reader)
                }

                1 -> {
                    transactions = transactionsAdapter.fromJson(reader)
                }

                -1 -> {
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, nested parts included, so the next hasNext starts at the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins.
        return PaginatedTransactionsEntity(meta, transactions)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PaginatedTransactionsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("items")
        transactionsAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }
}
