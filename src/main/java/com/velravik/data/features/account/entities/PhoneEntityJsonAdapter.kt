/*
 * Reads and writes PhoneEntity as a JSON object with the keys active and number. fromJson walks
 * the object's keys, saves the known ones and skips the rest. It clears one mask bit per key
 * found, then builds the entity directly or through the default-argument constructor depending on
 * whether any bit remains. toJson writes both keys back in order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.HashCombiner
import java.lang.reflect.Constructor

class PhoneEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneEntity>() {

    /**
     * The order here maps active to selectName index 0 and number to index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "number")
    private val activeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "active")
    private val numberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "number")

    @Volatile
    private var constructorRef: Constructor<PhoneEntity>? = null

    override fun fromJson(reader: JsonReader): PhoneEntity {
        var active: Boolean? = null
        var number: String? = null
        // A repeated key overwrites the earlier value, and its bit simply stays cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // active
                    active = activeAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // number
                    number = numberAdapter.fromJson(reader)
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
        // An empty object {} leaves the mask at -1 and fails this check.
        return if (mask == 0xfffffffc.toInt()) {
            PhoneEntity(
                    active = active,
                    number = number
            )
        } else {
            // For {} both low bits are still set, so the default-argument constructor gives active
            // and number their null defaults.
            val localConstructor = constructorRef ?: PhoneEntity::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                    active,
                    number,
                    mask,
                    null
            )
        }
    }

    /**
     * Null input throws. A non-null entity always produces both keys, including null ones.
     */
    override fun toJson(writer: JsonWriter, value_: PhoneEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        activeAdapter.toJson(writer, value_.active)
        writer.name("number")
        numberAdapter.toJson(writer, value_.number)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.build(33, "GeneratedJsonAdapter(PhoneEntity)")
}
