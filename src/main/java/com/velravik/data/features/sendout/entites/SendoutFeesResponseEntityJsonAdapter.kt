/*
 * Decodes and encodes SendoutFeesResponseEntity. Its own constructor field is the fees payload
 * under "data", while status, timestamp and errorCode are assigned as mutable properties after
 * construction. fromJson reads the four known keys in any order and skips unknown ones. For each
 * assigned property it keeps a flag recording whether its key appeared. toJson writes all four
 * names in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.HashCombiner

class SendoutFeesResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendoutFeesResponseEntity>() {
    val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp", "errorCode")
    val dataAdapter: JsonAdapter<FeesDataEntity?> = moshi.adapter(FeesDataEntity::class.java, emptySet(), "data")
    /**
     * Boxed Boolean, Long and Int types are used so a JSON null can be read into a nullable
     * property rather than a primitive.
     */
    val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
    val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
    val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): SendoutFeesResponseEntity? {
        reader.beginObject()
        var data: FeesDataEntity? = null
        var status: Boolean? = null
        // The Set flags separate an absent key from an explicit null. For example, "status": null
        // still sets the flag and then writes null into the property.
        var statusSet: Boolean = false
        var timestamp: Long? = null
        var timestampSet: Boolean = false
        var errorCode: Int? = null
        var errorCodeSet: Boolean = false
        while (reader.hasNext()) {
            val selected: Int = reader.selectName(options)
            if (selected != -1) {
                when (selected) {
                    0 -> {
                        // There is no null check or mask for data. An absent key and a null value
                        // both leave it null, so the primary constructor always suffices.
                        data = dataAdapter.fromJson(reader)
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
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Inherited properties are only overwritten when present in the JSON.
        val result = SendoutFeesResponseEntity(data)
        // Example: for {"data":{...},"status":true} only status is assigned. timestamp and
        // errorCode keep whatever value the object holds after construction.
        if (statusSet) result.status = status
        if (timestampSet) result.timestamp = timestamp
        if (errorCodeSet) result.errorCode = errorCode
        return result
    }

    override fun toJson(writer: JsonWriter, value: SendoutFeesResponseEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        // Each name is written even when its value is null. Whether that null pair reaches the
        // output depends on the writer's serializeNulls setting.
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
        return HashCombiner.build(47, "GeneratedJsonAdapter(SendoutFeesResponseEntity)")
    }
}
