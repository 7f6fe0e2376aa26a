/*
 * Converts AccountActivityLogMetaEntity to and from a JSON object with the integer keys count,
 * limit and offset. fromJson reads each known key with one boxed Int adapter, clears that key's
 * bit in mask0, and skips other keys. If all three keys appeared the plain constructor is used.
 * Otherwise the cached default-argument constructor receives the mask and gives missing keys their
 * null default. toJson writes the three keys in the same order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [AccountActivityLogMetaEntity]
 */
class AccountActivityLogMetaEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<AccountActivityLogMetaEntity>() {

    /**
     * Index 0 is count, 1 is limit and 2 is offset; the index also fixes which mask bit its branch
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "count",
            "limit",
            "offset"
    )

    /**
     * A boxed Int adapter shared by all three keys, matching the nullable Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<AccountActivityLogMetaEntity>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("AccountActivityLogMetaEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AccountActivityLogMetaEntity {
        var count0: Int? = null
        var limit1: Int? = null
        var offset2: Int? = null
        // Bits 0, 1 and 2 stay set until count, limit and offset are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    limit1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    offset2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared; if only count and limit appear, the mask
        // ends as 0xfffffffc, bit 2 stays set and offset defaults to null.
        return if (mask0 == 0xfffffff8.toInt()) {
            AccountActivityLogMetaEntity(
                    count = count0,
                    limit = limit1,
                    offset = offset2
            )
        } else {
            // Three boxed Integers, the int mask and the marker match the default-argument
            // constructor, which is cached after the first lookup.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?:
                AccountActivityLogMetaEntity::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(
                    count0,
                    limit1,
                    offset2,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountActivityLogMetaEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }
}
