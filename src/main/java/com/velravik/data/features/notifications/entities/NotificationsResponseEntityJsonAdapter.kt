/*
 * Reads and writes NotificationsResponseEntity, mapping "data" to the constructor and "status",
 * "timestamp" and "errorCode" to properties inherited from ResponseEntity. Like the item and meta
 * adapters, fromJson tracks "data" with a constructor mask bit. Unlike them, it tracks each
 * inherited key with its own Boolean flag, because those properties are assigned after the object
 * exists. Both construction branches then apply the same three conditional assignments. toJson
 * writes all four keys in a fixed order.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class NotificationsResponseEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsResponseEntity>() {
    /**
     * Caches the default-argument constructor used when "data" is absent.
     */
    @Volatile
    private var constructorCache: Constructor<NotificationsResponseEntity>? = null
    /**
     * Indices 0 to 3 from selectName follow this order; only index 0 has a mask bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "status",
            "timestamp",
            "errorCode",
        )

    /**
     * Delegates to whatever adapter Moshi provides for NotificationsDataEntity, looked up once
     * when this adapter is built.
     */
    private val dataAdapter: JsonAdapter<NotificationsDataEntity?> =
        moshi.adapter(
            NotificationsDataEntity::class.java,
            emptySet(),
            "data",
        )

    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "status",
        )

    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "timestamp",
        )

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "errorCode",
        )

    override fun fromJson(reader: JsonReader): NotificationsResponseEntity {
        reader.beginObject()
        // Only bit 0x01, for data, is ever cleared.
        var database = -1
        var area: NotificationsDataEntity? = null
        // min, url and rights flag whether status, timestamp and errorCode were seen. An explicit
        // JSON null is therefore assigned, while an absent key leaves the property as the
        // constructor left it.
        var min = false
        var source: Boolean? = null
        var url = false
        var publicationRepository: Long? = null
        var rights = false
        var requested: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    area = dataAdapter.fromJson(reader)
                    database = database and 0x01.inv()
                }
                1 -> {
                    source = statusAdapter.fromJson(reader)
                    min = true
                }
                2 -> {
                    publicationRepository = timestampAdapter.fromJson(reader)
                    url = true
                }
                3 -> {
                    requested = errorCodeAdapter.fromJson(reader)
                    rights = true
                }
            }
        }
        reader.endObject()
        // Only "data" goes through the constructor; the inherited properties are set afterwards when present.
        if (database == 0xfffffffe.toInt()) {
            // Example: an object with the keys data and status clears bit 0x01 and sets only min,
            // so timestamp and errorCode keep the values the constructor gave them.
            val localResult = NotificationsResponseEntity(
                area,
            )
            if (min) {
                localResult.status = source
            }
            if (url) {
                localResult.timestamp = publicationRepository
            }
            if (rights) {
                localResult.errorCode = requested
            }
            return localResult
        } else {
            // Example: an object with only errorCode leaves the mask at -1, so data takes its
            // default of null through this constructor and errorCode is set afterwards.
            val localConstructor: Constructor<NotificationsResponseEntity> =
                constructorCache ?: NotificationsResponseEntity::class.java.getDeclaredConstructor(
                    NotificationsDataEntity::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorCache = it }
            val localResult = localConstructor.newInstance(
                area, database, null,
            )
            if (min) {
                localResult.status = source
            }
            if (url) {
                localResult.timestamp = publicationRepository
            }
            if (rights) {
                localResult.errorCode = requested
            }
            return localResult
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NotificationsResponseEntity?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Inherited properties are written after data, each even when null, subject to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.build(49, "GeneratedJsonAdapter(NotificationsResponseEntity)")
}
