/*
 * Converts UsdtFeeEntity to and from a JSON object whose two keys both hold decimal amounts. Each
 * value in either direction goes through the single BigDecimal adapter obtained from the Moshi
 * instance. fromJson builds the entity once the object closes, and toJson always writes both keys
 * in a fixed order.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class UsdtFeeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UsdtFeeEntity>() {
    /**
     * selectName gives 0 for velravik and 1 for network, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("velravik", "network")

    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must supply one, or this
     * lookup fails while the adapter is being built. The one adapter then serves both keys.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "velravik")

    /**
     * The capacity 35 is exact: 21 characters of prefix, 13 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UsdtFeeEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UsdtFeeEntity {
        reader.beginObject()

        var velravik: BigDecimal? = null
        var network: BigDecimal? = null
        // An absent key leaves its amount null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    velravik = bigDecimalAdapter.fromJson(reader)
                1 ->
                    network = bigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsdtFeeEntity(
            velravik = velravik,
            network = network
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsdtFeeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when null; the writer's serializeNulls setting decides
        // whether the null entries appear.
        writer.beginObject()
        writer.name("velravik")
        bigDecimalAdapter.toJson(writer, value_.velravik)
        writer.name("network")
        bigDecimalAdapter.toJson(writer, value_.network)
        writer.endObject()
    }
}
