/*
 * Decodes and encodes SendoutCurrencyFeeEntity as a JSON object with five string fields, all read
 * and written through one shared String adapter. fromJson accepts keys in any order and rejects
 * explicit nulls. It records in a bitmask which fields arrived. When every field is present it
 * calls the primary constructor. Otherwise it uses a constructor found by reflection, which is
 * looked up once and cached in cachedConstructor. toJson always writes all five fields in a fixed
 * order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class SendoutCurrencyFeeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendoutCurrencyFeeEntity>() {
    /**
     * The index of each name in this list is what selectName returns, so the branches in fromJson
     * depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("networkFee", "actualAmount", "finalAmount", "velravikFee", "currencyCode")
    /**
     * A JSON null comes back from this adapter as null, and fromJson turns that into a
     * JsonDataException naming the field.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "networkFee")
    @Volatile
    var cachedConstructor: Constructor<SendoutCurrencyFeeEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutCurrencyFeeEntity? {
        reader.beginObject()
        // Each property read clears its bit; -32 means every property was present.
        var mask: Int = -1
        var networkFee: String? = null
        var actualAmount: String? = null
        var finalAmount: String? = null
        var velravikFee: String? = null
        var currencyCode: String? = null
        while (reader.hasNext()) {
            val selected: Int = reader.selectName(options)
            // selectName returns -1 for a name not in options, and that pair is skipped below, so
            // unknown keys are ignored. A repeated key overwrites the earlier value.
            if (selected != -1) {
                when (selected) {
                    0 -> {
                        networkFee = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("networkFee", "networkFee", reader)
                        // -2 has every bit set except bit 0. Likewise -3, -5, -9 and -17 clear
                        // bits 1 to 4 for the later fields.
                        mask = mask and -2
                    }
                    1 -> {
                        actualAmount = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actualAmount", "actualAmount", reader)
                        mask = mask and -3
                    }
                    2 -> {
                        finalAmount = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("finalAmount", "finalAmount", reader)
                        mask = mask and -5
                    }
                    3 -> {
                        velravikFee = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("velravikFee", "velravikFee", reader)
                        mask = mask and -9
                    }
                    4 -> {
                        currencyCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                        mask = mask and -17
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Example: if only currencyCode is missing, mask is -1 and -2 and -3 and -5 and -9 = -16.
        // Bit 4 is still set, so the reflective path is taken.
        if (mask == -32) {
            // These casts hold because every field was read and any null was already rejected.
            return SendoutCurrencyFeeEntity(
                networkFee as String, actualAmount as String, finalAmount as String, velravikFee as String,
                currencyCode as String
            )
        } else {
            var constructor = cachedConstructor
            if (constructor == null) {
                // The signature is the five strings, an Int mask and the marker class Kotlin uses
                // for default arguments. Set bits in the mask tell that constructor which
                // arguments to take from their defaults.
                constructor = SendoutCurrencyFeeEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = constructor
            }
            // Missing fields are passed as null, and the trailing null fills the marker slot.
            return constructor.newInstance(networkFee, actualAmount, finalAmount, velravikFee, currencyCode, mask, null)
        }
    }

    /**
     * Non-null values only. Callers that must write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SendoutCurrencyFeeEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("networkFee")
        stringAdapter.toJson(writer, value.networkFee)
        writer.name("actualAmount")
        stringAdapter.toJson(writer, value.actualAmount)
        writer.name("finalAmount")
        stringAdapter.toJson(writer, value.finalAmount)
        writer.name("velravikFee")
        stringAdapter.toJson(writer, value.velravikFee)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }

    override fun toString(): String {
        return HashCombiner.build(46, "GeneratedJsonAdapter(SendoutCurrencyFeeEntity)")
    }
}
