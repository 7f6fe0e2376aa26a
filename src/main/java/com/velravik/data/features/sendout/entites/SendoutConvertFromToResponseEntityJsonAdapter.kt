/*
 * Converts SendoutConvertFromToResponseEntity to and from JSON with Moshi. fromJson reads amount
 * as a string and hands currency to a nested adapter, clearing one mask bit for each key it sees.
 * With both keys present the primary constructor builds the object; otherwise a synthetic
 * constructor, found by reflection once and cached, receives the mask and applies the class's null
 * defaults to whichever key was missing. toJson writes amount and currency in that fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutConvertFromToResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendoutConvertFromToResponseEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "currency")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    private val currencyAdapter: JsonAdapter<SendoutConvertCurrencyResponseEntity?> =
        moshi.adapter(SendoutConvertCurrencyResponseEntity::class.java, emptySet(), "currency")

    @Volatile
    private var cachedConstructor:
                Constructor<SendoutConvertFromToResponseEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutConvertFromToResponseEntity {
        var amount: String? = null
        var currency: SendoutConvertCurrencyResponseEntity? = null

        // Bit 0 set means amount was absent and bit 1 set means currency was absent; the synthetic
        // constructor reads set bits as "use the default".
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    currency = currencyAdapter.fromJson(reader)
                    mask = mask and -3
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val entity: SendoutConvertFromToResponseEntity
        // -4 means bits 0 and 1 were both cleared. Example: {"amount":"5"} leaves the mask at -2
        // with bit 1 still set, so currency falls back to its null default.
        if (mask == -4) {
            entity = SendoutConvertFromToResponseEntity(amount, currency)
        } else {
            // Some constructor properties were absent: the synthetic constructor applies their defaults.
            val ctor = cachedConstructor ?: run {
                SendoutConvertFromToResponseEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    SendoutConvertCurrencyResponseEntity::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            }.also { cachedConstructor = it }

            // The marker argument is null, because only its parameter type matters for picking
            // this constructor.
            entity = ctor.newInstance(amount, currency, mask, null)
        }

        return entity
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SendoutConvertFromToResponseEntity?
    ) {
        if (value_ == null)
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)

        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SendoutConvertFromToResponseEntity)"
}
