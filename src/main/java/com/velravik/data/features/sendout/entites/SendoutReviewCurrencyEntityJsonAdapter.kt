/*
 * Reads and writes SendoutReviewCurrencyEntity as a JSON object with five string fields. fromJson
 * records in a bit mask which keys appeared. When all five appeared it calls the plain
 * constructor; otherwise it uses a reflected defaults constructor, cached across calls, that fills
 * the missing fields with their null defaults. toJson emits all five names in a fixed order and
 * reuses one string adapter for every field.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SendoutReviewCurrencyEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendoutReviewCurrencyEntity>() {
    /**
     * Positions here are the indices selectName returns, so they must match the when branches
     * below: 0 is actualAmount and 4 is networkFee.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actualAmount", "currencyCode", "finalAmount", "velravikFee",
        "networkFee"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "actualAmount")

    @Volatile
    private var constructorCache: Constructor<SendoutReviewCurrencyEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutReviewCurrencyEntity? {
        var actualAmount: String? = null
        var currencyCode: String? = null
        var finalAmount: String? = null
        var velravikFee: String? = null
        var networkFee: String? = null
        // All bits start set, and each field that is read clears its own bit, so a bit still set
        // means the key never appeared and its default applies.
        var localMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, which leaves the field null just
                    // as an absent key would.
                    actualAmount = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x2.inv()
                }
                2 -> {
                    finalAmount = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x4.inv()
                }
                3 -> {
                    velravikFee = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x8.inv()
                }
                4 -> {
                    networkFee = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five properties were present in the JSON.
        if (localMask == 0x1f.inv()) {
            return SendoutReviewCurrencyEntity(
                actualAmount,
                currencyCode,
                finalAmount,
                velravikFee,
                networkFee
            )
        }
        var localConstructor: Constructor<SendoutReviewCurrencyEntity>? =
            this.constructorCache
        if (localConstructor == null) {
            // The parameter types must mirror the five String properties plus the Int mask and the
            // marker, or getDeclaredConstructor throws NoSuchMethodException.
            localConstructor =
                SendoutReviewCurrencyEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorCache = localConstructor
        }
        return localConstructor.newInstance(
            actualAmount,
            currencyCode,
            finalAmount,
            velravikFee,
            networkFee,
            localMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SendoutReviewCurrencyEntity?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("actualAmount")
        stringAdapter.toJson(writer, value.actualAmount)

        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)

        writer.name("finalAmount")
        stringAdapter.toJson(writer, value.finalAmount)

        writer.name("velravikFee")
        stringAdapter.toJson(writer, value.velravikFee)

        writer.name("networkFee")
        stringAdapter.toJson(writer, value.networkFee)

        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SendoutReviewCurrencyEntity").append(')') }
}
