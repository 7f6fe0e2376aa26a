/*
 * Converts BatchedRatesResponseEntity to and from JSON. The data object is read through the
 * Moshi-supplied adapter for BatchedRatesDataEntity. status, timestamp and errorCode are inherited
 * by the response: they are read into locals with presence flags and assigned to the built object
 * only when their keys appear. The constructor is chosen by the same bitmask scheme as the other
 * entity adapters, with data as the single defaulted parameter.
 */
package com.velravik.data.features.rates.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BatchedRatesResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<BatchedRatesResponseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    /**
     * The nested data object, with its items and inherited message fields, is parsed by this
     * delegate.
     */
    private val dataAdapter: JsonAdapter<BatchedRatesDataEntity?> =
        moshi.adapter(BatchedRatesDataEntity::class.java, emptySet(), "data")

    /**
     * Boxed Boolean, Long and Int types keep a JSON null as null instead of forcing a primitive
     * value.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<BatchedRatesResponseEntity>? = null

    override fun fromJson(reader: JsonReader): BatchedRatesResponseEntity? {
        reader.beginObject()
        var data: BatchedRatesDataEntity? = null
        var statusSet = false
        var status: Boolean? = null
        var timestampSet = false
        var timestamp: Long? = null
        var errorCodeSet = false
        var errorCode: Int? = null
        // Only bit 0 is used here, and it is cleared when the data key appears.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // status, timestamp and errorCode stay in locals because they are not
                    // constructor parameters.
                    status = booleanAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader)
                    timestampSet = true
                }
                3 -> {
                    errorCode = intAdapter.fromJson(reader)
                    errorCodeSet = true
                }
            }
        }
        reader.endObject()
        // Example: a payload without a data key leaves mask at -1, so the reflective path passes
        // -1 and the constructor gives data its default null.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BatchedRatesResponseEntity(
                    data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BatchedRatesResponseEntity> =
                this.constructorRef ?:
                BatchedRatesResponseEntity::class.java.getDeclaredConstructor(BatchedRatesDataEntity::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // Inherited properties are only overwritten when present in the JSON
        if (statusSet) {
            // A present JSON null overwrites the inherited value with null, while an absent key
            // keeps the value the object had after construction.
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

    override fun toJson(writer: JsonWriter, value_: BatchedRatesResponseEntity?): Unit = run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // status, timestamp and errorCode are written after data; each run block only reads value_
        // as it.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("status")
    run {
        val it = value_
        booleanAdapter.toJson(writer, it.status) }
        writer.name("timestamp")
    run {
        val it = value_
        longAdapter.toJson(writer, it.timestamp) }
        writer.name("errorCode")
    run {
        val it = value_
        intAdapter.toJson(writer, it.errorCode) }
        writer.endObject()
    }

    /**
     * 48 is 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BatchedRatesResponseEntity").append(')')
    }
}
