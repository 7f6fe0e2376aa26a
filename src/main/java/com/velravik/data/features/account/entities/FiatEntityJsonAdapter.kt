/*
 * Turns JSON objects with balance and currencyId into FiatEntity and back. During fromJson a mask
 * notes which of the two keys appeared, and keys outside options are skipped with their values.
 * The mask chooses direct construction when both keys are present and reflective default-argument
 * construction otherwise. toJson writes the two fields in the fixed order balance, then
 * currencyId.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.HashCombiner
import java.lang.reflect.Constructor

class FiatEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FiatEntity>() {

    /**
     * balance is index 0 and currencyId is index 1. These match the branches and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance", "currencyId")
    private val balanceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "balance")
    private val currencyIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "currencyId")

    @Volatile
    private var constructorRef: Constructor<FiatEntity>? = null

    override fun fromJson(reader: JsonReader): FiatEntity {
        var balance: Double? = null
        var currencyId: Long? = null
        // For {"currencyId":5} only bit 1 is cleared, so the mask ends at 0xfffffffd.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // balance
                    balance = balanceAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // currencyId
                    currencyId = currencyIdAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared, so no default is needed.
        return if (mask == 0xfffffffc.toInt()) {
            FiatEntity(
                    balance = balance,
                    currencyId = currencyId
            )
        } else {
            // The constructor is resolved once and then reused. The set bits in the mask tell it
            // which fields take their defaults, for example balance for {"currencyId":5}.
            val localConstructor = constructorRef ?: FiatEntity::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                    balance,
                    currencyId,
                    mask,
                    null
            )
        }
    }

    /**
     * A null entity throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FiatEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        balanceAdapter.toJson(writer, value_.balance)
        writer.name("currencyId")
        currencyIdAdapter.toJson(writer, value_.currencyId)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.build(32, "GeneratedJsonAdapter(FiatEntity)")
}
