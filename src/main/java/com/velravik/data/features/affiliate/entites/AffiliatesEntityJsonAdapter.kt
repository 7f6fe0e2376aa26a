/*
 * Reads a JSON object with tier1 and tier2 into an AffiliatesEntity and writes both keys back,
 * using one nullable Int adapter for both. Each key that is seen clears its bit in a mask. If both
 * are seen, the constructor is called directly; otherwise a cached reflective constructor fills in
 * the defaults.
 */
package com.velravik.data.features.affiliate.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "unchecked", "DEPRECATION", "SpellCheckingInspection", "RedundantSuppression", "LocalVariableName")
class AffiliatesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AffiliatesEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tier1",
        "tier2"
    )

    /**
     * Shared by tier1 and tier2, which are both nullable Ints.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "tier1")

    @Volatile
    private var constructorRef: Constructor<AffiliatesEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AffiliatesEntity)"

    override fun fromJson(reader: JsonReader): AffiliatesEntity {
        var tier1: Int? = null
        var tier2: Int? = null
        // Bit 0 is tier1 and bit 1 is tier2; a bit left set means that field uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tier1 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    tier2 = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"tier1":3} clears only bit 0, leaving 0xfffffffe, so the reflective path runs
        // and tier2 gets its default null. {} leaves the mask at -1, so both fields take their
        // defaults.
        if (mask0 == 0xfffffffc.toInt()) {
            return AffiliatesEntity(
                tier1 = tier1,
                tier2 = tier2
            )
        } else {
            // The boxed Int parameters match the nullable Int? fields; the mask and the Kotlin
            // default-marker parameter follow them.
            val localConstructor: Constructor<AffiliatesEntity> =
                this.constructorRef ?: AffiliatesEntity::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                tier1,
                tier2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AffiliatesEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written; a null tier is emitted or dropped according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("tier1")
        integerAdapter.toJson(writer, value.tier1)
        writer.name("tier2")
        integerAdapter.toJson(writer, value.tier2)
        writer.endObject()
    }
}
