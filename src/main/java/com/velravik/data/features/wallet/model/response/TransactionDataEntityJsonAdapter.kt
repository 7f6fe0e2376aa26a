/*
 * Converts TransactionDataEntity to and from a JSON object with the keys "transactions",
 * "message", "title" and "error". Only transactions goes through the constructor, while message,
 * title and error are properties the class gets from DataEntity and are assigned after
 * construction. fromJson records with a flag which of those three keys appeared, so only those
 * overwrite the property. toJson writes all four keys in the order of options.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TransactionDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionDataEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactions",
        "message",
        "title",
        "error"
    )

    private val transactionsAdapter: JsonAdapter<TransactionsEntity> =
        moshi.adapter(TransactionsEntity::class.java, emptySet(), "transactions")

    /**
     * A single String adapter reads and writes all three of message, title and error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): TransactionDataEntity? {
        var transactions: TransactionsEntity? = null
        var mMessage: String? = null
        var mTitle: String? = null
        var mError: String? = null
        // These flags separate an absent key from a key present with null. Example: {"message":
        // null} sets message to null, while {} leaves message at whatever value DataEntity's
        // construction gave it.
        var mMessageSet: Boolean = false
        var mTitleSet: Boolean = false
        var mErrorSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "transactions", 1 "message", 2 "title" and 3 "error", following the order
            // in options.
            when (reader.selectName(options)) {
                0 -> {
                    transactions = transactionsAdapter.fromJson(reader)
                }
                1 -> {
                    mMessage = stringAdapter.fromJson(reader)
                    mMessageSet = true
                }
                2 -> {
                    mTitle = stringAdapter.fromJson(reader)
                    mTitleSet = true
                }
                3 -> {
                    mError = stringAdapter.fromJson(reader)
                    mErrorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: TransactionDataEntity? = TransactionDataEntity(
            transactions = transactions
        )
        // Assigning only when the key was seen keeps the default from DataEntity for keys the JSON
        // left out.
        if (mMessageSet) {
            result?.message = mMessage
        }
        if (mTitleSet) {
            result?.title = mTitle
        }
        if (mErrorSet) {
            result?.error = mError
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: TransactionDataEntity?) {
        // A null top-level value is refused, so a nullable write needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        transactionsAdapter.toJson(writer, value.transactions)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TransactionDataEntity)"
    }
}
