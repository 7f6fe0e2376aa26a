/*
 * Converts TwoFASecretCodeResponseEntity to and from a JSON object with the keys data, status,
 * timestamp and errorCode, passing each value to an adapter obtained from the given Moshi.
 * fromJson collects the values into locals and builds the entity from data alone. It then assigns
 * status, timestamp and errorCode, but only for keys that appeared. toJson writes all four keys in
 * a fixed order.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TwoFASecretCodeResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFASecretCodeResponseEntity>() {
    /**
     * selectName returns the position of a name in this list, so 0 is data, 1 is status, 2 is
     * timestamp and 3 is errorCode; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    private val dataAdapter: JsonAdapter<TwoFASecretCodeDataEntity?> =
            moshi.adapter(TwoFASecretCodeDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Caches the reflective lookup of the defaults constructor, and is volatile so that a
     * constructor stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TwoFASecretCodeResponseEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TwoFASecretCodeResponseEntity)"

    override fun fromJson(reader: JsonReader): TwoFASecretCodeResponseEntity {
        var data: TwoFASecretCodeDataEntity? = null
        var status: Boolean? = null
        // Separates an absent key from an explicit JSON null: a key that is present, even with a
        // null value, overwrites the property later.
        var statusSet = false
        var timestamp: Long? = null
        var timestampSet = false
        var errorCode: Int? = null
        var errorCodeSet = false

        // Bit 0 stands for the data parameter; starting at -1 leaves it set, which means the
        // constructor default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Data
                0 -> {
                    // A JSON null here still counts as present: data becomes null and the bit is
                    // cleared.
                    data = dataAdapter.fromJson(reader)
                    // Clears the default bit of the "data" constructor parameter
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Status
                1 -> {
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

        // Example: with data present, -1 and 0xfffffffe gives 0xfffffffe (-2), so the plain
        // constructor runs; without data, mask0 stays -1 and the defaults path is taken.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TwoFASecretCodeResponseEntity(
                    data = data
            ).apply {
                if (statusSet) this.status = status
                if (timestampSet) this.timestamp = timestamp
                if (errorCodeSet) this.errorCode = errorCode
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TwoFASecretCodeResponseEntity> =
                    this.constructorRef ?:
                    TwoFASecretCodeResponseEntity::class.java.getDeclaredConstructor(
                            TwoFASecretCodeDataEntity::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters take their default; the
            // marker argument is passed as null.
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

    override fun toJson(writer: JsonWriter, value: TwoFASecretCodeResponseEntity?) {
        if (value == null) {
            // Null values are rejected here; callers that need null output must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is named in this fixed order; for a null value, the writer's serializeNulls
        // setting decides whether that pair is emitted.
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
