/*
 * Reads a JSON object into an AffiliateDataEntity and writes it back with keys affiliateBalance,
 * affiliates, message, title and error. A bit mask tracks the two constructor arguments and
 * chooses the plain constructor when both appeared, or the reflective defaults constructor
 * otherwise. message, title and error are assigned after construction, and only when present.
 */
package com.velravik.data.features.affiliate.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "unchecked", "DEPRECATION", "SpellCheckingInspection", "RedundantSuppression", "LocalVariableName")
class AffiliateDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AffiliateDataEntity>() {
    /**
     * selectName returns indices into this list, so each position must match its when branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "affiliateBalance",
        "affiliates",
        "message",
        "title",
        "error"
    )

    /**
     * Shared by all four String keys, since each needs the same nullable String handling.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "affiliateBalance")

    private val affiliatesAdapter: JsonAdapter<AffiliatesEntity?> =
        moshi.adapter(AffiliatesEntity::class.java, kotlin.collections.emptySet(), "affiliates")

    @Volatile
    private var constructorRef: Constructor<AffiliateDataEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AffiliateDataEntity)"

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): AffiliateDataEntity {
        var affiliateBalance: String? = null
        var affiliates: AffiliatesEntity? = null
        var message: String? = null
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false
        // All bits are set. Bit 0 is affiliateBalance and bit 1 is affiliates, and a bit still set
        // means that argument takes its constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    affiliateBalance = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    affiliates = affiliatesAdapter.fromJson(reader)
                    // Clears bit 1; 0xfffffffd is every bit except bit 1.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }

                3 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }

                4 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: AffiliateDataEntity
        // If both fields are read, the mask is 0xfffffffc and the constructor is called directly.
        // If only affiliates is read, the mask is 0xfffffffe, so the reflective path defaults
        // affiliateBalance to null.
        if (mask0 == 0xfffffffc.toInt()) {
            result = AffiliateDataEntity(
                affiliateBalance = affiliateBalance,
                affiliates = affiliates
            )
        } else {
            // Cached after the first lookup; the trailing Int and marker parameters form the
            // Kotlin defaults-constructor signature.
            val localConstructor: Constructor<AffiliateDataEntity> =
                this.constructorRef ?: AffiliateDataEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    AffiliatesEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                affiliateBalance,
                affiliates,
                mask0,
                null
            )
        }
        // Set only when the key appeared, so an absent key keeps the property's initial value; an
        // explicit JSON null still overwrites it.
        if (messageSet) {
            result.message = message
        }
        if (titleSet) {
            result.title = title
        }
        if (errorSet) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: AffiliateDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all five keys in a fixed order, whichever were read; nulls are kept or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("affiliateBalance")
        stringAdapter.toJson(writer, value.affiliateBalance)
        writer.name("affiliates")
        affiliatesAdapter.toJson(writer, value.affiliates)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
