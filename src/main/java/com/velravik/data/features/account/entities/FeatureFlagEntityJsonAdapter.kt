/*
 * Maps JSON objects with the keys name and value to FeatureFlagEntity and back. fromJson collects
 * the two values and marks each key it meets in a mask. It builds the entity directly when both
 * keys appeared, and through the default-argument constructor otherwise. toJson always emits both
 * keys in the same order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.HashCombiner
import java.lang.reflect.Constructor

class FeatureFlagEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlagEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val valueAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<FeatureFlagEntity>? = null

    override fun fromJson(reader: JsonReader): FeatureFlagEntity {
        var name: String? = null
        var value: Boolean? = null
        // Bit 0 tracks name and bit 1 tracks value. For {"name":"x"} the mask ends at 0xfffffffe,
        // which fails the check below.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // name
                    name = nameAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // value
                    value = valueAdapter.fromJson(reader)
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
        return if (mask == 0xfffffffc.toInt()) {
            FeatureFlagEntity(
                    name = name,
                    value = value
            )
        } else {
            // The set bits of the mask mark parameters that take their declared default, here
            // null. For {"name":"x"} that is value.
            val localConstructor = constructorRef ?: FeatureFlagEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                    name,
                    value,
                    mask,
                    null
            )
        }
    }

    /**
     * A null entity throws instead of producing output, so callers with nullable values need a
     * null-safe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: FeatureFlagEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.build(39, "GeneratedJsonAdapter(FeatureFlagEntity)")
}
