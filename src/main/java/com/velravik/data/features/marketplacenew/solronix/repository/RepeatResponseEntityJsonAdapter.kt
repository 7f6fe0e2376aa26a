/*
 * Converts RepeatResponseEntity to and from a JSON object with data plus the inherited status,
 * timestamp and errorCode fields. During fromJson, data is parsed by the RepeatResponseDataEntity
 * adapter obtained from the same Moshi instance, so its isOfferActive default handling applies
 * inside the nested object. The presence of data is tracked in a bit mask that chooses between the
 * plain constructor and the cached synthetic defaults constructor. The three inherited fields are
 * assigned after construction, and only if their key was read. toJson emits all four keys in a
 * fixed order.
 */
package com.velravik.data.features.marketplacenew.solronix.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class RepeatResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RepeatResponseEntity>() {

    /**
     * selectName returns the index in this list, so the order here fixes which when branch handles
     * each key.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "status",
        "timestamp",
        "errorCode",
    )

    /**
     * The boxed Boolean, Long and Int types let a JSON null be read into the nullable locals
     * without failing.
     */
    val dataAdapter: JsonAdapter<RepeatResponseDataEntity?> = moshi.adapter(RepeatResponseDataEntity::class.java, emptySet(), "data")
    val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
    val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
    val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Cached reflective constructor lookup. Volatile makes a stored value visible across threads;
     * concurrent first calls may each look it up and store an equivalent result.
     */
    @Volatile
    var constructorRef: Constructor<RepeatResponseEntity>? = null

    override fun fromJson(reader: JsonReader): RepeatResponseEntity {
        var data: RepeatResponseDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false
        // Bit 0 corresponds to data; while it stays set, the synthetic constructor substitutes the
        // declared default.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // Seeing the key clears bit 0 (mask -1 becomes -2), even if the value is JSON
                    // null.
                    mask = mask and 0xFFFFFFFE.toInt()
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: any response containing "data" ends with mask -2 and uses the plain constructor
        // with the parsed value. A response without it ends with mask -1 and goes through
        // reflection, where data defaults to null.
        val result = if (mask == 0xFFFFFFFE.toInt()) {
            RepeatResponseEntity(data = data)
        } else {
            // The synthetic signature is (RepeatResponseDataEntity, int mask,
            // DefaultConstructorMarker), and the parameter types here must match it exactly or the
            // lookup throws.
            val localConstructor = constructorRef ?: RepeatResponseEntity::class.java.getDeclaredConstructor(
                RepeatResponseDataEntity::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // Null is passed for the marker argument, which only exists to keep the synthetic
            // signature distinct.
            localConstructor.newInstance(data, mask, null)
        }

        // status, timestamp and errorCode come from ResponseEntity and are assigned only when
        // present, so missing keys keep their inherited initial values.
        return result.apply {
            if (statusSet) {
                this.status = status
            }
            if (timestampSet) {
                this.timestamp = timestamp
            }
            if (errorCodeSet) {
                this.errorCode = errorCode
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: RepeatResponseEntity?) {
        // Null entities cannot be written directly; use nullSafe() to get a JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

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

    override fun toString(): String {
        return HashCombiner.build(42, "GeneratedJsonAdapter(RepeatResponseEntity)")
    }

}
