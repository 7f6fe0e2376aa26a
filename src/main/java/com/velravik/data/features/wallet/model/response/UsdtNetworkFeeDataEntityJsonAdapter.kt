/*
 * Reads and writes UsdtNetworkFeeDataEntity as a JSON object with five keys. The constructor takes
 * only currency and fee, and message, title and error are assigned afterwards because they are not
 * constructor parameters. Presence flags make sure only keys that actually appeared overwrite
 * those properties. The string adapter is shared by currency and the three later keys, and toJson
 * writes all five in a fixed order.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UsdtNetworkFeeDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UsdtNetworkFeeDataEntity>() {
    /**
     * Index order drives fromJson: 0 is currency, 1 is fee, and 2 to 4 are message, title and
     * error, which are set after construction.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("currency", "fee", "message", "title", "error")

    /**
     * One String adapter serves currency, message, title and error, although it was created with
     * the currency label.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")
    private val feeAdapter: JsonAdapter<UsdtFeeEntity?> =
        moshi.adapter(UsdtFeeEntity::class.java, emptySet(), "fee")

    /**
     * The capacity 46 is exact: 21 characters of prefix, 24 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UsdtNetworkFeeDataEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UsdtNetworkFeeDataEntity {
        reader.beginObject()

        var currency: String? = null
        var fee: UsdtFeeEntity? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // A flag separates an absent key from an explicit null, since both leave the local
        // variable null.
        var isMessageSet: Boolean = false
        var isTitleSet: Boolean = false
        var isErrorSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    currency = stringAdapter.fromJson(reader)
                1 ->
                    fee = feeAdapter.fromJson(reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    isMessageSet = true
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    isTitleSet = true
                }
                4 -> {
                    error = stringAdapter.fromJson(reader)
                    isErrorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only currency and fee are constructor parameters. A missing message, title or error key
        // leaves that property as construction left it, while an explicit null overwrites it with
        // null.
        val result = UsdtNetworkFeeDataEntity(
            currency = currency,
            fee = fee
        )
        if (isMessageSet) {
            result.message = message
        }
        if (isTitleSet) {
            result.title = title
        }
        if (isErrorSet) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UsdtNetworkFeeDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written; null values are emitted or dropped according to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("fee")
        feeAdapter.toJson(writer, value_.fee)
        writer.name("message")
        val messageValue = value_.message
        stringAdapter.toJson(writer, messageValue)
        writer.name("title")
        val titleValue = value_.title
        stringAdapter.toJson(writer, titleValue)
        writer.name("error")
        val errorValue = value_.error
        stringAdapter.toJson(writer, errorValue)
        writer.endObject()
    }
}
