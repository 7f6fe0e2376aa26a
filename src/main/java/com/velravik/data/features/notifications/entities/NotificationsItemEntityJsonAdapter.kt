/*
 * Reads and writes NotificationsItemEntity as a JSON object with six keys, the last of which,
 * "mobileLink", feeds the data property. fromJson routes each known key through one of three
 * delegate adapters and clears one bit of an Int mask per key seen. The mask then picks either the
 * plain constructor or a default-argument constructor found by reflection and cached in
 * constructorCache. toJson writes the same keys in the same order.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class NotificationsItemEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsItemEntity>() {
    /**
     * Filled on the first fromJson call that misses a key; concurrent first calls may each look
     * the constructor up before one write wins.
     */
    @Volatile
    private var constructorCache: Constructor<NotificationsItemEntity>? = null
    /**
     * selectName returns indices in this order, so the cases and the mask bits 0x01 to 0x20 in
     * fromJson must follow it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "message",
            "createdAt",
            "readAt",
            "mobileLink",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * The boxed class makes Moshi's built-in adapter read and write JSON null; createdAt and
     * readAt share it.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "createdAt",
        )

    private val mapAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "data",
        )

    /**
     * A key present with JSON null still clears its bit, so the property gets null rather than its
     * default. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): NotificationsItemEntity {
        reader.beginObject()
        var database = -1
        var area: String? = null
        var min: String? = null
        var source: String? = null
        var url: Long? = null
        var publicationRepository: Long? = null
        var rights: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    area = stringAdapter.fromJson(reader)
                    database = database and 0x01.inv()
                }
                1 -> {
                    min = stringAdapter.fromJson(reader)
                    database = database and 0x02.inv()
                }
                2 -> {
                    source = stringAdapter.fromJson(reader)
                    database = database and 0x04.inv()
                }
                3 -> {
                    url = longAdapter.fromJson(reader)
                    database = database and 0x08.inv()
                }
                4 -> {
                    publicationRepository = longAdapter.fromJson(reader)
                    database = database and 0x10.inv()
                }
                5 -> {
                    rights = mapAdapter.fromJson(reader)
                    database = database and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // A bit still set marks a property missing from the JSON; it then takes its constructor default.
        if (database == 0xffffffc0.toInt()) {
            // 0xffffffc0 is -1 with its low six bits cleared, so this branch runs only when all
            // six keys appeared.
            return NotificationsItemEntity(
                area, min, source, url, publicationRepository, rights,
            )
        } else {
            // Example: an object without "readAt" leaves bit 0x10 set, giving 0xffffffd0. The
            // synthetic constructor then uses readAt's default instead of the null passed for it.
            val localConstructor: Constructor<NotificationsItemEntity> =
                constructorCache ?: NotificationsItemEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    MutableMap::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorCache = it }
            return localConstructor.newInstance(
                area, min, source, url, publicationRepository, rights, database, null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NotificationsItemEntity?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through their adapters; whether the name and value are emitted
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("readAt")
        longAdapter.toJson(writer, value_.readAt)
        // Written under the same key that fromJson reads it from, so a round trip keeps the map.
        writer.name("mobileLink")
        mapAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.build(45, "GeneratedJsonAdapter(NotificationsItemEntity)")
}
