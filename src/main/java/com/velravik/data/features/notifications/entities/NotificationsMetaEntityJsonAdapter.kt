/*
 * Reads and writes NotificationsMetaEntity as a JSON object with the keys count, limit and offset,
 * all through one nullable Int adapter. fromJson records which keys appeared in a three-bit mask.
 * When all three did, it calls the constructor directly; otherwise it uses a default-argument
 * constructor found by reflection and kept in constructorCache. toJson always writes the three
 * keys in the same order.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class NotificationsMetaEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsMetaEntity>() {
    /**
     * Set on the first fromJson call with a missing key and reused afterwards.
     */
    @Volatile
    private var constructorCache: Constructor<NotificationsMetaEntity>? = null
    /**
     * The index order here matches cases 0 to 2 and mask bits 0x01, 0x02 and 0x04 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "count",
            "limit",
            "offset",
        )

    /**
     * The boxed Int lets JSON null read as null; the same instance serves all three keys.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "count",
        )

    override fun fromJson(reader: JsonReader): NotificationsMetaEntity {
        reader.beginObject()
        // database, area and min hold count, limit and offset; caseSensitive is the presence mask
        // and starts with every bit set.
        var database: Int? = null
        var area: Int? = null
        var min: Int? = null
        var caseSensitive = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    database = integerAdapter.fromJson(reader)
                    caseSensitive = caseSensitive and 0x01.inv()
                }
                1 -> {
                    area = integerAdapter.fromJson(reader)
                    caseSensitive = caseSensitive and 0x02.inv()
                }
                2 -> {
                    min = integerAdapter.fromJson(reader)
                    caseSensitive = caseSensitive and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // A bit still set marks a property missing from the JSON; it then takes its constructor default.
        if (caseSensitive == 0xfffffff8.toInt()) {
            // 0xfffffff8 means the low three bits were cleared, that is, all three keys were read.
            return NotificationsMetaEntity(
                database, area, min,
            )
        } else {
            // Example: {"count":5} clears only bit 0x01, leaving 0xfffffffe, so limit and offset
            // take their defaults.
            val localConstructor: Constructor<NotificationsMetaEntity> =
                constructorCache ?: NotificationsMetaEntity::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorCache = it }
            return localConstructor.newInstance(
                database, area, min, caseSensitive, null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NotificationsMetaEntity?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        integerAdapter.toJson(writer, value_.count)
        writer.name("limit")
        integerAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        integerAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.build(45, "GeneratedJsonAdapter(NotificationsMetaEntity)")
}
