/*
 * Reads and writes CountryDataResponseEntity. fromJson maps "data", "status", "timestamp" and
 * "errorCode" through nested adapters, with "data" parsed by the CountryDataEntity adapter that
 * Moshi supplies. Only data is a constructor parameter, so the entity is built first: through the
 * plain constructor when "data" appeared, or through the cached reflective defaults constructor
 * when it did not. The other three values are then assigned to mutable properties, only for keys
 * that were present. toJson emits the four keys in a fixed order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryDataResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryDataResponseEntity>() {
    /**
     * Positions in this list are the selectName results matched in fromJson. Unknown keys return
     * -1 and are skipped, both name and value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    private val nullableCountryDataEntityAdapter: JsonAdapter<CountryDataEntity?> =
        moshi.adapter(CountryDataEntity::class.java, emptySet(), "data")

    /**
     * javaObjectType requests the boxed Boolean adapter, which accepts JSON null. The Long and Int
     * adapters below are requested the same way.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<CountryDataResponseEntity>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CountryDataResponseEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryDataResponseEntity {
        var data: CountryDataEntity? = null
        var status: Boolean? = null
        var statusSet = false
        var timestamp: Long? = null
        var timestampSet = false
        var errorCode: Int? = null
        var errorCodeSet = false
        // Only bit 0, which stands for data, is ever cleared; the status, timestamp and errorCode
        // keys never change the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableCountryDataEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    timestampSet = true
                }
                3 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":null,"status":true} still clears bit 0, so mask0 is -2 and the ordinary
        // constructor receives data = null.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            CountryDataResponseEntity(
                data = data
            )
        } else {
            // With no "data" key, mask0 stays -1, and the synthetic (CountryDataEntity, int,
            // marker) constructor applies the default for data.
            val localConstructor = this.constructorRef ?:
            CountryDataResponseEntity::class.java.getDeclaredConstructor(CountryDataEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // A key given as explicit null still sets its flag and assigns null, while an absent key
        // leaves the property untouched.
        if (statusSet) {
            result.status = status
        }
        if (timestampSet) {
            result.timestamp = timestamp
        }
        if (errorCodeSet) {
            result.errorCode = errorCode
        }
        return result
    }

    /**
     * Writing a null value throws rather than emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CountryDataResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableCountryDataEntityAdapter.toJson(writer, value.data)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
