/*
 * Converts between JSON objects and TwoFaCodeResponseEntity with Moshi, using per-field adapters
 * built once from the Moshi instance. fromJson passes only data to the constructor. status,
 * timestamp and errorCode are assigned to the built instance afterwards, and only for keys that
 * appeared. A bit mask records whether data was read and chooses between a direct constructor call
 * and a cached reflective call to the defaults constructor. toJson writes all four keys in a fixed
 * order.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for parsing [TwoFaCodeResponseEntity].
 */
class TwoFaCodeResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFaCodeResponseEntity>() {

    /**
     * Index order here is the order of the cases in fromJson: data is 0, status 1, timestamp 2,
     * errorCode 3. Reordering one list without the other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "status",
        "timestamp",
        "errorCode"
    )
    private val dataAdapter: JsonAdapter<TwoFaCodeDataEntity?> = moshi.adapter<TwoFaCodeDataEntity?>(
        TwoFaCodeDataEntity::class.java,
        emptySet(),
        "data"
    )
    private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "status"
    )
    private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "timestamp"
    )
    private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "errorCode"
    )
    /**
     * Volatile so that a constructor stored by one thread is seen by others; two threads racing on
     * the first lookup each find the same constructor, and either stored result serves.
     */
    @Volatile
    private var cachedConstructor: Constructor<TwoFaCodeResponseEntity>? = null

    override fun fromJson(reader: JsonReader): TwoFaCodeResponseEntity {
        var localData: TwoFaCodeDataEntity? = null
        // Bit 0 stands for data: it starts set, since -1 is all ones, and is cleared once the key
        // is read, even when its value is null.
        var mask0 = -1
        var status: Boolean? = null
        var statusSet = false
        var timestamp: Long? = null
        var timestampSet = false
        var errorCode: Int? = null
        var errorCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localData = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked case: with data read, -1 AND 0xfffffffe leaves 0xfffffffe, so the plain
        // constructor runs; without it mask0 stays -1, bit 0 remains set, and the defaults
        // constructor substitutes its own default for data.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            TwoFaCodeResponseEntity(localData)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.cachedConstructor
                ?: TwoFaCodeResponseEntity::class.java.getDeclaredConstructor(
                    TwoFaCodeDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { cachedConstructor = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot of the signature looked
            // up above.
            localConstructor.newInstance(
                localData,
                mask0,
                null
            )
        }
        // The Set flags keep an absent key from overwriting the value the instance already holds,
        // while an explicit JSON null is still assigned.
        result.also { instance ->
            if (statusSet) {
                instance.status = status
            }
            if (timestampSet) {
                instance.timestamp = timestamp
            }
            if (errorCodeSet) {
                instance.errorCode = errorCode
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: TwoFaCodeResponseEntity?) {
        if (value == null) {
            // Null is refused here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    /**
     * Capacity 45 is the exact length of the result: 21 for GeneratedJsonAdapter(, 23 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TwoFaCodeResponseEntity").append(')')
    }
}
