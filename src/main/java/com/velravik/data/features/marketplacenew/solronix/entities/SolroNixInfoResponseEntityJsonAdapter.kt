/*
 * Maps SolroNixInfoResponseEntity to and from JSON. fromJson collects the required data object and
 * three optional fields. It then constructs the entity from data alone and assigns each optional
 * field only if its key was seen, so an absent key keeps whatever value the object already had.
 * toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SolroNixInfoResponseEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolroNixInfoResponseEntity>() {
    /**
     * Only data is a constructor parameter; status, timestamp and errorCode are settable
     * properties on the result, which is why they are tracked separately.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    private val solroNixInfoDataEntityAdapter: JsonAdapter<SolroNixInfoDataEntity> =
            moshi.adapter(SolroNixInfoDataEntity::class.java, emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SolroNixInfoResponseEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): SolroNixInfoResponseEntity {
        reader.beginObject()

        var data: SolroNixInfoDataEntity? = null
        var status: Boolean? = null

        var timestamp: Long? = null

        var errorCode: Int? = null

        // The isSet flags separate an absent key from a key holding JSON null. For an object with
        // data and "status":null but no timestamp, status is assigned null while timestamp is left
        // untouched.
        var `status$isSet`: Boolean = false
        var `timestamp$isSet`: Boolean = false
        var `errorCode$isSet`: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Parsing of the nested object is delegated entirely to the
                    // SolroNixInfoDataEntity adapter; an explicit null throws right away.
                    data = this.solroNixInfoDataEntityAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    status = this.nullableBooleanAdapter.fromJson(reader)
                    `status$isSet` = true
                }
                2 -> {
                    timestamp = this.nullableLongAdapter.fromJson(reader)
                    `timestamp$isSet` = true
                }
                3 -> {
                    errorCode = this.nullableIntAdapter.fromJson(reader)
                    `errorCode$isSet` = true
                }
                else -> continue
            }
        }
        reader.endObject()
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        // Construction must come before the optional assignments, because those fields are written
        // on the finished object.
        var result: SolroNixInfoResponseEntity = SolroNixInfoResponseEntity(data)
        if (`status$isSet`) {
            result.status = status
        }
        if (`timestamp$isSet`) {
            result.timestamp = timestamp
        }
        if (`errorCode$isSet`) {
            result.errorCode = errorCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SolroNixInfoResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written, in the same order as options.
        writer.beginObject()
        writer.name("data")
        this.solroNixInfoDataEntityAdapter.toJson(writer, value.data)
        writer.name("status")
        this.nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        this.nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        this.nullableIntAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
