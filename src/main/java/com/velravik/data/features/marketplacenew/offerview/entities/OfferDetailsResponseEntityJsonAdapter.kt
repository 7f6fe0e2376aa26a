/*
 * Converts the response wrapper to and from OfferDetailsResponseEntity and hands the nested "data"
 * object to the OfferDetailsDataEntity adapter obtained from Moshi. fromJson requires "data" and
 * sets status, timestamp and errorCode after construction, only for keys that were present. toJson
 * writes all four keys.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferDetailsResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferDetailsResponseEntity>() {
    /**
     * Indices 0 to 3 match the when branches in fromJson, so "errorCode" must stay at index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status",
            "timestamp", "errorCode")

    private val dataAdapter: JsonAdapter<OfferDetailsDataEntity> =
            moshi.adapter(OfferDetailsDataEntity::class.java, emptySet(), "data")

    /**
     * Boxed types are requested so that JSON null is accepted for status, timestamp and errorCode.
     */
    private val statusAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Capacity 48 fits the output exactly: 21 characters of prefix, 26 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OfferDetailsResponseEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferDetailsResponseEntity {
        var _data: OfferDetailsDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // The flags let an absent key leave the constructed object's value untouched, while an
        // explicit null still overwrites it.
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // "data": null fails immediately; the error names the property as data_ and the
                // JSON key as data.
                0 -> _data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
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
        }
        reader.endObject()
        // data is the only constructor argument, so input such as {"status": false, "errorCode":
        // 5} reads both fields and then throws missingProperty for data here.
        return OfferDetailsResponseEntity(
            data = _data ?: throw Util.missingProperty("data_", "data", reader),
        ).apply {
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

    /**
     * Writes the four keys in options order; data goes through the nested adapter, so its whole
     * object is written inline.
     */
    override fun toJson(writer: JsonWriter, `value`: OfferDetailsResponseEntity?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, `value`.data)
        writer.name("status")
        statusAdapter.toJson(writer, `value`.status)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, `value`.timestamp)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, `value`.errorCode)
        writer.endObject()
    }
}
