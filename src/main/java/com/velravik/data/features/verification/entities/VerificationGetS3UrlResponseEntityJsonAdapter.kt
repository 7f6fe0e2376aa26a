/*
 * Reads and writes the JSON envelope of VerificationGetS3UrlResponseEntity, which holds a nested
 * data object plus status, timestamp and errorCode. The nested object goes to Moshi's adapter for
 * VerificationGetS3UrlResponseDataEntity, so this fromJson treats it as a single value. data goes
 * into the constructor, which is chosen by a one-bit mask. The other three are assigned to the
 * result afterwards, and only when their names appeared. Boxed Boolean, Long and Int adapters are
 * requested so those three can carry null.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerificationGetS3UrlResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationGetS3UrlResponseEntity>() {

    /**
     * selectName returns positions in this list, and the when branches in fromJson rely on 0 to 3
     * matching this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "status",
        "timestamp",
        "errorCode"
    )


    /**
     * Moshi supplies the adapter registered for the nested type. The last argument only names the
     * property when it reports errors.
     */
    private val dataEntityMoshiAdapter: JsonAdapter<VerificationGetS3UrlResponseDataEntity?> =
        moshi.adapter(
            VerificationGetS3UrlResponseDataEntity::class.java,
            emptySet(),
            "data"
        )
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "status"
        )
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "timestamp"
        )
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "errorCode"
        )

    @Volatile
    private var constructorRef: Constructor<VerificationGetS3UrlResponseEntity>? = null

    override fun fromJson(reader: JsonReader): VerificationGetS3UrlResponseEntity {
        // One bit covers the single defaulted parameter. -1 means data was absent, and -2 means it
        // was read, even if it was JSON null.
        var mask0 = -1
        var data: VerificationGetS3UrlResponseDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        var statusSet: Boolean = false
        var timestampSet: Boolean = false
        var errorCodeSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataEntityMoshiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> status = booleanAdapter.fromJson(reader).also { statusSet = true }
                2 -> timestamp = longAdapter.fromJson(reader).also { timestampSet = true }
                3 -> errorCode = intAdapter.fromJson(reader).also { errorCodeSet = true }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With mask0 at -2 the primary constructor receives data directly. Otherwise the
        // default-argument constructor gives data its default of null.
        val entity = if (mask0 == -2) {
            VerificationGetS3UrlResponseEntity(
                data = data
            )
        } else {
            // A missing data property takes its default through the synthetic constructor.
            val localConstructor = constructorRef ?: VerificationGetS3UrlResponseEntity::class.java
                .getDeclaredConstructor(
                    VerificationGetS3UrlResponseDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The arguments are data, the mask and a null marker, matching the three parameter
            // types requested above. If the entity's constructor changes, this lookup throws
            // NoSuchMethodException until the types here match again.
            localConstructor.newInstance(data, mask0, null)
        }
        return entity.also { result ->
            if (statusSet) result.status = status
            if (timestampSet) result.timestamp = timestamp
            if (errorCodeSet) result.errorCode = errorCode
        }
    }

    override fun toJson(writer: JsonWriter, value_: VerificationGetS3UrlResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, including ones whose value is null. Whether a null value shows up
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        dataEntityMoshiAdapter.toJson(writer, value_.data)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        intAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("VerificationGetS3UrlResponseEntity")
        append(')')
    }
}
