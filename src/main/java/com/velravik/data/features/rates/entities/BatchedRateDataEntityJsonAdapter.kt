/*
 * Converts BatchedRateDataEntity to and from JSON through Moshi's streaming reader and writer.
 * fromJson matches each key against options and reads values through the shared string and double
 * adapters. It records in a bitmask which defaulted parameters appeared, then builds the object
 * with either the plain constructor or the Kotlin synthetic defaults constructor, which it finds
 * by reflection and caches in constructorRef. toJson writes the five properties back in
 * constructor order.
 */
package com.velravik.data.features.rates.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BatchedRateDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<BatchedRateDataEntity>() {
    /**
     * Key order fixes the indices that selectName returns, and the when branches below depend on
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cryptoCurrencyCode",
            "currentRate", "minRate", "maxRate", "percentage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "cryptoCurrencyCode")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "currentRate")

    /**
     * Set on the first object that lacks a defaulted key and reused afterwards; concurrent first
     * calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BatchedRateDataEntity>? = null

    override fun fromJson(reader: JsonReader): BatchedRateDataEntity? {
        reader.beginObject()
        var cryptoCurrencyCode: String? = null
        var minRate: Double? = null
        var maxRate: Double? = null
        var percentage: Double? = null
        var currentRate: Double? = null
        // Bit i set means parameter i was absent and takes its default, so -1 starts with every
        // parameter absent. Bit 0 is never cleared because cryptoCurrencyCode has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options get -1 and are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here at once, while a missing key is only caught after the
                    // loop. A repeated key overwrites the earlier value.
                    cryptoCurrencyCode = stringAdapter.fromJson(reader)
                    if (cryptoCurrencyCode == null) {
                        throw Util.unexpectedNull("cryptoCurrencyCode", "cryptoCurrencyCode",
                                reader)
                    }
                }
                1 -> {
                    currentRate = doubleAdapter.fromJson(reader)
                    // Bit 1 is cleared even when the value is JSON null, so an explicit null is
                    // passed instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    minRate = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    maxRate = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    percentage = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 has bits 1 to 4 cleared, meaning all four rate keys appeared. Example: a
        // payload with only cryptoCurrencyCode and currentRate leaves mask at 0xfffffffd, so the
        // reflective branch fills minRate, maxRate and percentage with their defaults.
        return if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BatchedRateDataEntity(
                    cryptoCurrencyCode = cryptoCurrencyCode ?: throw
                            Util.missingProperty("cryptoCurrencyCode", "cryptoCurrencyCode", reader),
                    currentRate = currentRate,
                    minRate = minRate,
                    maxRate = maxRate,
                    percentage = percentage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BatchedRateDataEntity> =
                this.constructorRef ?:
                BatchedRateDataEntity::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the synthetic signature: the five properties, then the mask, then
            // null for the marker parameter.
            localConstructor.newInstance(
                cryptoCurrencyCode ?: throw Util.missingProperty("cryptoCurrencyCode",
                        "cryptoCurrencyCode", reader),
                currentRate,
                minRate,
                maxRate,
                percentage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BatchedRateDataEntity?): Unit = run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included; whether a JSON null actually appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cryptoCurrencyCode")
        stringAdapter.toJson(writer, value_.cryptoCurrencyCode)
        writer.name("currentRate")
        doubleAdapter.toJson(writer, value_.currentRate)
        writer.name("minRate")
        doubleAdapter.toJson(writer, value_.minRate)
        writer.name("maxRate")
        doubleAdapter.toJson(writer, value_.maxRate)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the result: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BatchedRateDataEntity").append(')')
    }
}
