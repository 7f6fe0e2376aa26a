/*
 * Reads and writes AuthAutoLoginTokenResponseEntity JSON with Moshi. fromJson gathers each known
 * key through a per-type delegate adapter and builds the object from data alone. It then assigns
 * status, timestamp and errorCode onto that object, but only for keys that appeared. toJson writes
 * all four keys in a fixed order.
 */
package com.velravik.data.features.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthAutoLoginTokenResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthAutoLoginTokenResponseEntity>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 is data, 1 is
     * status, 2 is timestamp and 3 is errorCode.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "status", "timestamp", "errorCode")
    private val dataAdapter: JsonAdapter<AutoLoginDataEntity?> =
        moshi.adapter<AutoLoginDataEntity?>(AutoLoginDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "errorCode")

    @Volatile
    private var cachedConstructor: Constructor<AuthAutoLoginTokenResponseEntity>? = null

    override fun toString(): String =
        buildString(54) { append("GeneratedJsonAdapter(AuthAutoLoginTokenResponseEntity)") }

    override fun toJson(writer: JsonWriter, value_: AuthAutoLoginTokenResponseEntity?) {
        // A null root value is rejected rather than written as JSON null; wrapping this adapter
        // with nullSafe() is what allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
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
    }

    override fun fromJson(reader: JsonReader): AuthAutoLoginTokenResponseEntity? {
        reader.beginObject()
        // Every bit starts set, and bit 0 is cleared once data is read. A still-set bit tells the
        // synthetic constructor to apply data's default.
        var mask: Int = -1
        var data: AutoLoginDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // These flags record whether each key appeared at all. An explicit JSON null therefore
        // still overwrites the property, while an absent key leaves the constructed value
        // untouched.
        var localErrorCode: Int = 0
        var localTimestamp: Int = 0
        var localStatus: Int = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are discarded together with their whole value, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = this.dataAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    status = this.statusAdapter.fromJson(reader)
                    localStatus = 1
                }
                2 -> {
                    timestamp = this.timestampAdapter.fromJson(reader)
                    localTimestamp = 1
                }
                3 -> {
                    errorCode = this.errorCodeAdapter.fromJson(reader)
                    localErrorCode = 1
                }
            }
        }

        reader.endObject()
        // For example, {"data":{}} gives -1 and -2 = -2 and uses the direct constructor.
        // {"status":true} keeps the mask at -1, so it takes the reflective path with data
        // defaulted.
        var result = if (mask == -2) {
            AuthAutoLoginTokenResponseEntity(data)
        } else {
            val localConstructor = this.cachedConstructor
                ?: AuthAutoLoginTokenResponseEntity::class.java.getDeclaredConstructor(
                    AutoLoginDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.cachedConstructor = it!!
                }
            // The mask picks which parameters get their defaults, and the trailing null fills the
            // constructor's marker parameter.
            localConstructor.newInstance(data, mask, null)
        }
        // status, timestamp and errorCode are assigned as mutable properties after construction,
        // so they play no part in the mask.
        if (localStatus != 0) {
            result.status = status;
        }
        if (localTimestamp != 0) {
            result.timestamp = timestamp
        }
        if (localErrorCode != 0) {
            result.errorCode = errorCode
        }
        return result
    }
}
