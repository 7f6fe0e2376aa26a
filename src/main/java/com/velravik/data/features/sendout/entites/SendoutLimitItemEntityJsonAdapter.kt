/*
 * Decodes and encodes SendoutLimitItemEntity, which has five nullable string fields that all
 * default to null. fromJson reads keys in any order, accepts explicit nulls, and clears one mask
 * bit per key seen. With all five keys seen it calls the primary constructor. Otherwise it uses a
 * constructor found by reflection once and cached. toJson writes all five fields in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class SendoutLimitItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendoutLimitItemEntity>() {
    val options: JsonReader.Options = JsonReader.Options.of("label", "currencyCode", "limit", "used", "left")
    /**
     * A nullable adapter shared by all five fields, so no field throws on a JSON null.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    @Volatile
    var cachedConstructor: Constructor<SendoutLimitItemEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutLimitItemEntity? {
        reader.beginObject()
        // Each property read clears its bit; -32 means every property was present.
        var mask: Int = -1
        var label: String? = null
        var currencyCode: String? = null
        var limit: String? = null
        var used: String? = null
        var left: String? = null
        while (reader.hasNext()) {
            val selected: Int = reader.selectName(options)
            if (selected != -1) {
                when (selected) {
                    0 -> {
                        // An explicit null still clears the bit. So "label": null and a missing
                        // label both end as null, but by different construction paths.
                        label = stringAdapter.fromJson(reader)
                        mask = mask and -2
                    }
                    1 -> {
                        currencyCode = stringAdapter.fromJson(reader)
                        mask = mask and -3
                    }
                    2 -> {
                        limit = stringAdapter.fromJson(reader)
                        mask = mask and -5
                    }
                    3 -> {
                        used = stringAdapter.fromJson(reader)
                        mask = mask and -9
                    }
                    4 -> {
                        left = stringAdapter.fromJson(reader)
                        mask = mask and -17
                    }
                }
            } else {
                // Unknown keys and their values, including nested objects, are consumed and
                // dropped.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Example: {"label":"Daily","limit":"100"} leaves mask at -1 and -2 and -5 = -6. The
        // reflective path therefore runs and fills currencyCode, used and left from their null
        // defaults.
        if (mask == -32) {
            return SendoutLimitItemEntity(label, currencyCode, limit, used, left)
        } else {
            var constructor = cachedConstructor
            if (constructor == null) {
                // This lookup happens only on the first partial object. The signature is the five
                // strings, the Int mask and Kotlin's default-argument marker class.
                constructor = SendoutLimitItemEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = constructor
            }
            // The set bits of the mask select which parameters take their defaults, and the
            // trailing null fills the marker slot.
            return constructor.newInstance(label, currencyCode, limit, used, left, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SendoutLimitItemEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("limit")
        stringAdapter.toJson(writer, value.limit)
        writer.name("used")
        stringAdapter.toJson(writer, value.used)
        writer.name("left")
        stringAdapter.toJson(writer, value.left)
        writer.endObject()
    }

    override fun toString(): String {
        return HashCombiner.build(44, "GeneratedJsonAdapter(SendoutLimitItemEntity)")
    }
}
