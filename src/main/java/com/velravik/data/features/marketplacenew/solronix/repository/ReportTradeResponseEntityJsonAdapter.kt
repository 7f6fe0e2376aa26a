/*
 * Converts ReportTradeResponseEntity to and from a JSON object with the key data plus the status,
 * timestamp and errorCode fields it inherits from ResponseEntity. fromJson parses the object in
 * one pass and delegates data to the ReportTradeDataEntity adapter from the same Moshi instance.
 * It records whether data appeared in a bit mask, which decides between the ordinary constructor
 * and Kotlin's synthetic defaults constructor. That constructor is found by reflection and cached
 * in constructorRef. The inherited fields are assigned after construction, and only if their key
 * was present; toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.solronix.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class ReportTradeResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReportTradeResponseEntity>() {

    /**
     * The when in fromJson relies on these positions: 0 is data, 1 is status, 2 is timestamp and 3
     * is errorCode.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "status",
        "timestamp",
        "errorCode",
    )

    /**
     * Boxed types are used for the primitives so that JSON nulls can be read into the nullable
     * locals.
     */
    val dataAdapter: JsonAdapter<ReportTradeDataEntity?> = moshi.adapter(ReportTradeDataEntity::class.java, emptySet(), "data")
    val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
    val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
    val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Stores the synthetic constructor after its first reflective lookup. Volatile makes it
     * visible to other threads, and a race only costs a repeated, equivalent lookup.
     */
    @Volatile
    var constructorRef: Constructor<ReportTradeResponseEntity>? = null

    override fun fromJson(reader: JsonReader): ReportTradeResponseEntity {
        var data: ReportTradeDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false
        // A set bit asks the synthetic constructor for the parameter's default. Bit 0 is data, and
        // all bits start set (-1).
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // Clearing bit 0 leaves -2 (0xFFFFFFFE), which marks data as supplied even
                    // when its value is null.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    status = statusAdapter.fromJson(reader)
                    statusSet = true
                }

                2 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    timestampSet = true
                }

                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    errorCodeSet = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"data":{},"status":true} yields mask -2, so the plain constructor is used and
        // status is set afterwards. {"status":true} alone keeps mask -1, so reflection supplies
        // the default data of null.
        val result = if (mask == 0xFFFFFFFE.toInt()) {
            ReportTradeResponseEntity(data = data)
        } else {
            // The parameter types must mirror the synthetic signature (ReportTradeDataEntity, int,
            // DefaultConstructorMarker) exactly, otherwise getDeclaredConstructor throws.
            val localConstructor = constructorRef ?: ReportTradeResponseEntity::class.java.getDeclaredConstructor(
                ReportTradeDataEntity::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // The mask selects which parameters take defaults, and the null fills the marker slot.
            localConstructor.newInstance(data, mask, null)
        }

        // status, timestamp and errorCode are set only when their key appeared. An absent key
        // keeps the inherited initial value, while an explicit null overwrites it.
        return result.apply {
            if (statusSet) {
                this.status = status
            }
            if (timestampSet) {
                this.timestamp = timestamp
            }
            if (errorCodeSet) {
                this.errorCode = errorCode
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ReportTradeResponseEntity?) {
        // A null entity triggers this exception; nullSafe() must wrap the adapter to write JSON
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)

        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value.errorCode)

        writer.endObject()
    }

    override fun toString(): String {
        return HashCombiner.build(47, "GeneratedJsonAdapter(ReportTradeResponseEntity)")
    }

}
