/*
 * Converts TwoFASendPhoneCodeResponseEntity, whose only constructor parameter is data, to and from
 * JSON with the keys data, status, timestamp and errorCode. Unknown keys are skipped, and a
 * repeated key keeps its last value. After reading, the entity is built either directly or through
 * the Kotlin defaults constructor, depending on whether data appeared. The other three properties
 * are assigned afterwards.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TwoFASendPhoneCodeResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFASendPhoneCodeResponseEntity>() {
    /**
     * The index order here must match the when branches: data is 0, status 1, timestamp 2 and
     * errorCode 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    private val dataAdapter: JsonAdapter<TwoFASendPhoneCodeDataEntity?> =
            moshi.adapter(TwoFASendPhoneCodeDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Set on the first read that lacks data and reused by later reads; volatile so that other
     * threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TwoFASendPhoneCodeResponseEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TwoFASendPhoneCodeResponseEntity)"

    override fun fromJson(reader: JsonReader): TwoFASendPhoneCodeResponseEntity {
        var data: TwoFASendPhoneCodeDataEntity? = null
        var status: Boolean? = null
        var statusSet = false
        var timestamp: Long? = null
        var timestampSet = false
        var errorCode: Int? = null
        var errorCodeSet = false

        // All bits start set; clearing bit 0 marks data as supplied and leaves only the other bits
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed together with its value, so the reader stays
                    // positioned on the next key.
                    reader.skipValue()
                }
                // Data
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // Clears the default bit of the "data" constructor parameter
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Status
                1 -> {
                    // A later duplicate status key overwrites this value; the flag only records
                    // that the key appeared.
                    status = statusAdapter.fromJson(reader)
                    statusSet = true
                }
                // Timestamp
                2 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    timestampSet = true
                }
                // Error Code
                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    errorCodeSet = true
                }
            }
        }
        reader.endObject()

        // Only -2 (0xfffffffe) means data was read; for example, {"status":true} leaves mask0 at
        // -1, so the defaults constructor supplies data = null.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TwoFASendPhoneCodeResponseEntity(
                    data = data
            ).apply {
                // These are assigned after construction because they are not constructor
                // parameters; an absent key leaves whatever value construction gave them.
                if (statusSet) this.status = status
                if (timestampSet) this.timestamp = timestamp
                if (errorCodeSet) this.errorCode = errorCode
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TwoFASendPhoneCodeResponseEntity> =
                    this.constructorRef ?:
                    TwoFASendPhoneCodeResponseEntity::class.java.getDeclaredConstructor(
                            TwoFASendPhoneCodeDataEntity::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the lookup signature: data, the int mask, then null for the
            // marker parameter.
            localConstructor.newInstance(data,
                    mask0,
                    null
            ).apply {
                if (statusSet) this.status = status
                if (timestampSet) this.timestamp = timestamp
                if (errorCodeSet) this.errorCode = errorCode
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TwoFASendPhoneCodeResponseEntity?) {
        if (value == null) {
            // Writing a null entity throws; a nullSafe() wrapper is needed to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The four keys are named in a fixed order; a null property is kept or dropped according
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
