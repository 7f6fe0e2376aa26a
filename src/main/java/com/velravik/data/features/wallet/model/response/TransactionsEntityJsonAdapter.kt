/*
 * Maps TransactionsEntity to and from a JSON object with meta and items keys. fromJson hands meta
 * to the TransactionMetaEntity adapter and the items array to a list adapter. It builds the entity
 * after the object closes. toJson writes both keys back under the same JSON names, so the items
 * key survives a round trip even though the property is called transactions.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransactionsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionsEntity>() {
    /**
     * Index 0 is meta and 1 is items; the JSON key is items, not the property name transactions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "items")

    private val metaAdapter: JsonAdapter<TransactionMetaEntity?> =
        moshi.adapter(TransactionMetaEntity::class.java, emptySet(), "meta")
    /**
     * A parameterized List<TransactionItemEntity> type is built because a plain List class would
     * lose the element type to erasure; the transactions label differs from the items key.
     */
    private val transactionsAdapter: JsonAdapter<List<TransactionItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(
                List::class.java,
                TransactionItemEntity::class.java
            ), emptySet(), "transactions")

    /**
     * The capacity 40 is exact: 21 characters of prefix, 18 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TransactionsEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionsEntity {
        reader.beginObject()

        var meta: TransactionMetaEntity? = null
        var transactions: List<TransactionItemEntity>? = null
        // A missing key leaves its field null, while an empty items array yields an empty list; a
        // repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    meta = metaAdapter.fromJson(reader)
                1 ->
                    transactions = transactionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionsEntity(
            meta = meta,
            transactions = transactions
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written; a null value and its key appear only if the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("items")
        transactionsAdapter.toJson(writer, value_.transactions)
        writer.endObject()
    }
}
