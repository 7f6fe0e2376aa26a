/*
 * Reads and writes PublicProfileFeedbackDataEntity as a JSON object with positive, negative and
 * total keys, using one Int adapter for all three. fromJson records in a bit mask which keys
 * appeared. If all three did, it calls the plain constructor. If not, it calls a constructor that
 * takes the mask, so the entity's own defaults fill the gaps; that constructor is found by
 * reflection once and kept in cachedConstructor. toJson always writes all three keys in the same
 * order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicProfileFeedbackDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicProfileFeedbackDataEntity>() {
    /**
     * Indices here must match the branches in fromJson: 0 positive, 1 negative, 2 total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("positive", "negative", "total")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "positive"
    )

    /**
     * Volatile so a constructor found on one thread is seen by others; two threads racing only
     * repeat the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<PublicProfileFeedbackDataEntity>? =
        null

    override fun fromJson(reader: JsonReader): PublicProfileFeedbackDataEntity {
        // These zero placeholders are ignored for any field whose mask bit stays set, since the
        // constructor then uses its default.
        var positive: Int? = 0
        var negative: Int? = 0
        var total: Int? = 0
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    positive = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than treated as absent, because
                    // every field is a non-null Int.
                    if (positive == null) {
                        throw Util.unexpectedNull("positive", "positive", reader)
                    }
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    negative = intAdapter.fromJson(reader)
                    if (negative == null) {
                        throw Util.unexpectedNull("negative", "negative", reader)
                    }
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    total = intAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys were read. For
        // {"positive":3,"negative":1} the mask ends as 0xfffffffc, bit 2 stays set, and total
        // becomes 3 + 1 = 4.
        return if (mask == 0xfffffff8.toInt()) {
            PublicProfileFeedbackDataEntity(positive!!, negative!!, total!!)
        } else {
            // The parameter types are the three Int fields, then the Int mask, then Moshi's marker
            // type, which sets this constructor apart from the primary one.
            val localConstructor: Constructor<PublicProfileFeedbackDataEntity> = this.cachedConstructor ?: PublicProfileFeedbackDataEntity::class.java.getDeclaredConstructor(java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(*arrayOf<Any?>(positive, negative, total, mask, null))
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PublicProfileFeedbackDataEntity?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positive")
        intAdapter.toJson(writer, value_.positive)
        writer.name("negative")
        intAdapter.toJson(writer, value_.negative)
        writer.name("total")
        // total is written as stored, so a JSON total that differs from positive plus negative
        // survives a round trip.
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PublicProfileFeedbackDataEntity").append(')')
    }
}
