/*
 * Reads a JSON object with keys data, status, timestamp and errorCode into an
 * AffiliateResponseEntity and writes it back. data is the only constructor argument: the nested
 * AffiliateDataEntity adapter parses it and a bit mask tracks whether it was seen. status,
 * timestamp and errorCode are assigned afterwards, only when their keys appeared, and unknown keys
 * are skipped.
 */
package com.velravik.data.features.affiliate.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "unchecked", "DEPRECATION", "SpellCheckingInspection", "RedundantSuppression", "LocalVariableName")
class AffiliateResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AffiliateResponseEntity>() {
    /**
     * Order matters: selectName yields these indices, and the when branches in fromJson depend on
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "status",
        "timestamp",
        "errorCode"
    )

    private val dataAdapter: JsonAdapter<AffiliateDataEntity?> =
        moshi.adapter(AffiliateDataEntity::class.java, kotlin.collections.emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<AffiliateResponseEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AffiliateResponseEntity)"

    override fun fromJson(reader: JsonReader): AffiliateResponseEntity {
        var data: AffiliateDataEntity? = null
        var status: Boolean? = null
        var statusSet = false
        var timestamp: Long? = null
        var timestampSet = false
        var errorCode: Int? = null
        var errorCodeSet = false
        // -1 sets every bit; if bit 0 is still set, data was not seen and takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    status = statusAdapter.fromJson(reader)
                    statusSet = true
                }

                2 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    timestampSet = true
                }

                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    errorCodeSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: AffiliateResponseEntity
        // Example: a body with data clears bit 0, giving 0xfffffffe and a direct call. A body with
        // only status leaves the mask at -1, so the reflective constructor defaults data to null.
        if (mask0 == 0xfffffffe.toInt()) {
            result = AffiliateResponseEntity(
                data = data
            )
        } else {
            val localConstructor: Constructor<AffiliateResponseEntity> =
                this.constructorRef ?: AffiliateResponseEntity::class.java.getDeclaredConstructor(
                    AffiliateDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are data, the mask marking which parameters to default, and null for
            // the marker parameter.
            result = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // Only keys that appeared are assigned, so a missing key keeps the property's initial
        // value, while "status":null sets null.
        if (statusSet) {
            result.status = status
        }
        if (timestampSet) {
            result.timestamp = timestamp
        }
        if (errorCodeSet) {
            result.errorCode = errorCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: AffiliateResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all four keys in this order; null values are emitted or dropped according
        // to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
