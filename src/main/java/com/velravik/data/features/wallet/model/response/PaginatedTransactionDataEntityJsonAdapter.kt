/*
 * Converts PaginatedTransactionDataEntity to and from JSON: the transactions page plus the
 * message, title and error strings, which are not constructor parameters. The three strings are
 * set after construction, each only when its key appeared, as tracked by one Set flag per field.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginatedTransactionDataEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaginatedTransactionDataEntity>() {
    /**
     * Indices from selectName follow this order: 0 transactions, 1 message, 2 title, 3 error.
     * Change this list only together with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactions", "message",
            "title", "error")

    private val transactionsAdapter: JsonAdapter<PaginatedTransactionsEntity?> =
            moshi.adapter<PaginatedTransactionsEntity?>(PaginatedTransactionsEntity::class.java,
                    emptySet(), "transactions")

    /**
     * One String? adapter serves message, title and error, because all three have that type.
     */
    private val messageAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PaginatedTransactionDataEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): PaginatedTransactionDataEntity {
        var transactions: PaginatedTransactionsEntity? = null
        var message: String? = null
        // Each flag tells a missing key apart from an explicit null: {"error":null} sets errorSet
        // and stores null, while a body without error leaves the property at whatever value the
        // base class gives it at the start.
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> transactions = this.transactionsAdapter.fromJson(reader)
                1 -> {
                    message = this.messageAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    title = this.messageAdapter.fromJson(reader)
                    titleSet = true
                }
                3 -> {
                    error = this.messageAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginatedTransactionDataEntity(
                transactions = transactions
        ).apply {
            if (messageSet) {
                this.message = message
            }
            if (titleSet) {
                this.title = title
            }
            if (errorSet) {
                this.error = error
            }
        }
    }

    /**
     * Writes all four names every time. A null value_ throws, so callers that need nullable output
     * must use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PaginatedTransactionDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        this.transactionsAdapter.toJson(writer, value_.transactions)
        writer.name("message")
        this.messageAdapter.toJson(writer, value_.message)
        writer.name("title")
        this.messageAdapter.toJson(writer, value_.title)
        writer.name("error")
        this.messageAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
