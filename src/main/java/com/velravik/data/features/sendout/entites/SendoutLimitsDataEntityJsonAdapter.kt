/*
 * Decodes and encodes SendoutLimitsDataEntity, made of an optional next-level object and a list of
 * limit items read through a parameterized List adapter. Only limits has a default, so the mask
 * tracks just its bit. When limits is absent, the object is built through a cached reflective
 * constructor that substitutes the default empty list. toJson writes both fields in order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class SendoutLimitsDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendoutLimitsDataEntity>() {
    val options: JsonReader.Options = JsonReader.Options.of("next", "limits")
    val nextAdapter: JsonAdapter<SendoutLimitsNextEntity?> = moshi.adapter(SendoutLimitsNextEntity::class.java, emptySet(), "next")
    /**
     * Types.newParameterizedType builds List<SendoutLimitItemEntity>, so each element is read by
     * Moshi's adapter for SendoutLimitItemEntity.
     */
    val limitsAdapter: JsonAdapter<List<SendoutLimitItemEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, SendoutLimitItemEntity::class.java), emptySet(), "limits")
    @Volatile
    var cachedConstructor: Constructor<SendoutLimitsDataEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutLimitsDataEntity? {
        reader.beginObject()
        // Only "limits" has a default; -3 means it was present.
        var mask: Int = -1
        var next: SendoutLimitsNextEntity? = null
        var limits: List<SendoutLimitItemEntity>? = null
        while (reader.hasNext()) {
            val selected: Int = reader.selectName(options)
            if (selected != -1) {
                when (selected) {
                    0 -> {
                        // next is nullable and has no default, so an absent or null next stays
                        // null and touches no mask bit.
                        next = nextAdapter.fromJson(reader)
                    }
                    1 -> {
                        // A JSON null for limits is rejected, not replaced by the default. Only a
                        // missing key yields the empty list.
                        limits = limitsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("limits", "limits", reader)
                        mask = mask and -3
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Example: {"next":{"level":2}} leaves mask at -1. The reflective constructor then
        // receives limits as null with bit 1 set, and it uses emptyList().
        if (mask == -3) {
            return SendoutLimitsDataEntity(next, limits as List<SendoutLimitItemEntity>)
        } else {
            var constructor = cachedConstructor
            if (constructor == null) {
                constructor = SendoutLimitsDataEntity::class.java.getDeclaredConstructor(
                    SendoutLimitsNextEntity::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = constructor
            }
            // The trailing null fills the marker slot, and the mask tells the constructor whether
            // limits was supplied.
            return constructor.newInstance(next, limits, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SendoutLimitsDataEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("next")
        nextAdapter.toJson(writer, value.next)
        writer.name("limits")
        limitsAdapter.toJson(writer, value.limits)
        writer.endObject()
    }

    override fun toString(): String {
        return HashCombiner.build(45, "GeneratedJsonAdapter(SendoutLimitsDataEntity)")
    }
}
