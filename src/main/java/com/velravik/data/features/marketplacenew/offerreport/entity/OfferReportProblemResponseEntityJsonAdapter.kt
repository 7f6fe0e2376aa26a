/*
 * Reads and writes OfferReportProblemResponseEntity as an object with data, status, timestamp and
 * errorCode. data is a non-null list, so fromJson fails when its value is JSON null, and fails
 * again after the loop when the key never appeared; an empty array is accepted. The other three
 * keys are set after construction, and only when present.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfferReportProblemResponseEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OfferReportProblemResponseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    /**
     * The declared type is non-null, but fromJson still checks each result from this adapter for
     * null.
     */
    private val listOfOfferReportProblemItemEntityAdapter:
            JsonAdapter<List<OfferReportProblemItemEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OfferReportProblemItemEntity::class.java), emptySet(), "data")

    private val nullableBooleanAtBooleanLenientOrNullNullableAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val nullableLongAtLongLenientOrNullNullableAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val nullableIntAtIntLenientOrNullNullableAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun toString(): String =
        "GeneratedJsonAdapter(OfferReportProblemResponseEntity)"

    override fun fromJson(reader: JsonReader): OfferReportProblemResponseEntity {
        reader.beginObject()
        var data: List<OfferReportProblemItemEntity>? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // general0 to general2 record the presence of status, timestamp and errorCode; data needs
        // no flag, since null already means absent here.
        var general0: Boolean = false
        var general1: Boolean = false
        var general2: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfOfferReportProblemItemEntityAdapter.fromJson(reader)
                    // A JSON null for data is rejected at once through Util.unexpectedNull, which
                    // receives data_, data and the reader.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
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
        // A value still null here means the key never appeared, which is reported through
        // Util.missingProperty.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        } else {
            val msg0: OfferReportProblemResponseEntity = OfferReportProblemResponseEntity(data)
            // An explicit null sets the property to null; an absent key leaves the new object's
            // value as it is.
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
    }

    /**
     * A null value throws NullPointerException; otherwise all four keys are written in a fixed
     * order.
     */
    override fun toJson(writer: JsonWriter, value: OfferReportProblemResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            // value.data is typed non-null, so a list is written here, possibly an empty one.
            listOfOfferReportProblemItemEntityAdapter.toJson(writer, value.data)
            writer.name("status")
            nullableBooleanAtBooleanLenientOrNullNullableAdapter.toJson(writer, value.status)
            writer.name("timestamp")
            nullableLongAtLongLenientOrNullNullableAdapter.toJson(writer, value.timestamp)
            writer.name("errorCode")
            nullableIntAtIntLenientOrNullNullableAdapter.toJson(writer, value.errorCode)
            writer.endObject()
        }
    }
}
