/*
 * Reads and writes UnusedGiftCardResponseEntity as a JSON object with data, status, timestamp and
 * errorCode. data is the only constructor argument and has no default, so no mask or reflective
 * constructor is needed; a missing or null data key yields null. status, timestamp and errorCode
 * are assigned after construction, and only when their keys appeared.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnusedGiftCardResponseEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UnusedGiftCardResponseEntity>() {
    /**
     * selectName indices 0 to 3 map to these names in order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    /**
     * The nested object is handled by whatever adapter Moshi supplies for
     * UnusedGiftCardDataEntity.
     */
    private val nullableUnusedGiftCardDataEntityAdapter: JsonAdapter<UnusedGiftCardDataEntity?> =
            moshi.adapter(UnusedGiftCardDataEntity::class.java, emptySet(), "data")

    /**
     * Boxed Boolean, Long and Int types are requested so that JSON null can be read and written as
     * null.
     */
    private val nullableBooleanAtBooleanLenientOrNullNullableAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val nullableLongAtLongLenientOrNullNullableAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val nullableIntAtIntLenientOrNullNullableAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun toString(): String = "GeneratedJsonAdapter(UnusedGiftCardResponseEntity)"

    override fun fromJson(reader: JsonReader): UnusedGiftCardResponseEntity {
        reader.beginObject()
        var data: UnusedGiftCardDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // general0 to general2 mark the presence of status, timestamp and errorCode; a repeated
        // key overwrites the earlier value.
        var general0: Boolean = false
        var general1: Boolean = false
        var general2: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other keys, data needs no flag because it is passed to the
                // constructor either way.
                0 -> data = nullableUnusedGiftCardDataEntityAdapter.fromJson(reader)
                1 -> {
                    status = nullableBooleanAtBooleanLenientOrNullNullableAdapter.fromJson(reader)
                    general0 = true
                }
                2 -> {
                    timestamp = nullableLongAtLongLenientOrNullNullableAdapter.fromJson(reader)
                    general1 = true
                }
                3 -> {
                    errorCode = nullableIntAtIntLenientOrNullNullableAdapter.fromJson(reader)
                    general2 = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val msg0: UnusedGiftCardResponseEntity = UnusedGiftCardResponseEntity(data)
        // An explicit null still sets the property to null, whereas an absent key leaves whatever
        // value the new object already holds.
        if (general0) {
            msg0.status = status
        }
        if (general1) {
            msg0.timestamp = timestamp
        }
        if (general2) {
            msg0.errorCode = errorCode
        }
        return msg0
    }

    /**
     * Writes all four keys in a fixed order and refuses a null root value.
     */
    override fun toJson(writer: JsonWriter, value: UnusedGiftCardResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableUnusedGiftCardDataEntityAdapter.toJson(writer, value.data)
        writer.name("status")
        nullableBooleanAtBooleanLenientOrNullNullableAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        nullableLongAtLongLenientOrNullNullableAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        nullableIntAtIntLenientOrNullNullableAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
