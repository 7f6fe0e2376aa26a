/*
 * Reads a JSON object with keys data, status, timestamp and errorCode into a
 * UserSettingsResponseModel and writes it back, passing each value to a Moshi sub-adapter.
 * fromJson builds the object from data, then sets the other three only if their keys appeared. A
 * bit mask of the constructor arguments it has seen decides between the plain constructor and a
 * reflective one that fills in defaults.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "unchecked", "DEPRECATION", "SpellCheckingInspection", "RedundantSuppression", "LocalVariableName")
class UserSettingsResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsResponseModel>() {
    /**
     * selectName returns indices into this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "status",
        "timestamp",
        "errorCode"
    )

    private val dataAdapter: JsonAdapter<UserSettingsDataModel> =
        moshi.adapter(UserSettingsDataModel::class.java, kotlin.collections.emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "errorCode")

    /**
     * Looked up on first need and then cached; if two threads race, the worst case is that both
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettingsResponseModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserSettingsResponseModel)"

    override fun fromJson(reader: JsonReader): UserSettingsResponseModel {
        var data: UserSettingsDataModel? = null
        var status: Boolean? = null
        var statusSet = false
        var timestamp: Long? = null
        var timestampSet = false
        var errorCode: Int? = null
        var errorCodeSet = false
        // All 32 bits are set. Bit 0 stands for data, and a bit left set tells the defaults
        // constructor to use that argument's default.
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
        val result: UserSettingsResponseModel
        // Example: {"data":{}} clears bit 0, so the constructor runs directly. {} keeps the mask
        // at -1, so the reflective path applies the default for data.
        if (mask0 == 0xfffffffe.toInt()) {
            result = UserSettingsResponseModel(
                data = data
            )
        } else {
            val localConstructor: Constructor<UserSettingsResponseModel> =
                this.constructorRef ?: UserSettingsResponseModel::class.java.getDeclaredConstructor(
                    UserSettingsDataModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask says which arguments to default, and the trailing null fills the Kotlin
            // default-constructor marker.
            result = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // Assigned after construction and only when the key appeared, so an absent key keeps the
        // property's initial value while an explicit null still sets null.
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

    override fun toJson(writer: JsonWriter, value: UserSettingsResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written even when their values are null; whether a null reaches the
        // output depends on the writer's serializeNulls setting.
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
