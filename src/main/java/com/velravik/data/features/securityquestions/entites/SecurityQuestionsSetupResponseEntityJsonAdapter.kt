/*
 * Moshi adapter that reads and writes SecurityQuestionsSetupResponseEntity. It maps the
 * constructor property data plus the status, timestamp and errorCode it also carries. fromJson
 * walks the object key by key and records which keys appeared. It then builds the entity through
 * the plain constructor or, when data was absent, through a cached reflective defaults
 * constructor, and only afterwards assigns the other three fields that were present. toJson writes
 * all four keys in a fixed order.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityQuestionsSetupResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecurityQuestionsSetupResponseEntity>() {

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupResponseEntity>? = null

    private lateinit var options: JsonReader.Options

    private lateinit var nullableSecurityQuestionsSetupDataEntityAdapter: JsonAdapter<SecurityQuestionsSetupDataEntity?>

    private lateinit var booleanAdapter: JsonAdapter<Boolean?>

    private lateinit var longAdapter: JsonAdapter<Long?>

    private lateinit var intAdapter: JsonAdapter<Int?>

    init {
        // Each name's position here is the index selectName returns, so the when branches 0 to 3
        // depend on this order.
        JsonReader.Options.of("data", "status", "timestamp", "errorCode").also { options = it }
        val annotations: Set<Annotation> = emptySet()
        moshi.adapter<SecurityQuestionsSetupDataEntity?>(SecurityQuestionsSetupDataEntity::class.java, annotations, "data")
            .also { nullableSecurityQuestionsSetupDataEntityAdapter = it }
        // javaObjectType requests the boxed type, so these adapters can produce null for the
        // nullable fields.
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, annotations, "status")
            .also { booleanAdapter = it }
        moshi.adapter<Long?>(Long::class.javaObjectType, annotations, "timestamp")
            .also { longAdapter = it }
        moshi.adapter<Int?>(Int::class.javaObjectType, annotations, "errorCode")
            .also { intAdapter = it }
    }

    override fun fromJson(reader: JsonReader): SecurityQuestionsSetupResponseEntity? {
        // Bit mask of constructor parameters that were not read and keep their default value
        var constructorRemaining = -1

        // These flags separate a key that was absent from one sent as JSON null, so an absent key
        // leaves the entity's own value untouched.
        var statusSpecified = false
        var timestampSpecified = false
        var errorCodeSpecified = false
        var data: SecurityQuestionsSetupDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options; such keys are skipped together with
            // their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableSecurityQuestionsSetupDataEntityAdapter.fromJson(reader)
                    // Clears bit 0, the bit for data, marking it as supplied even when its value
                    // was JSON null.
                    constructorRemaining = constructorRemaining and 0x00000001.inv()
                }

                1 -> {
                    status = booleanAdapter.fromJson(reader)
                    statusSpecified = true
                }

                2 -> {
                    timestamp = longAdapter.fromJson(reader)
                    timestampSpecified = true
                }

                3 -> {
                    errorCode = intAdapter.fromJson(reader)
                    errorCodeSpecified = true
                }

            }
        }
        reader.endObject()
        // data is the only defaultable parameter, so the mask is 0xfffffffe exactly when data was
        // read: -1 with bit 0 cleared; the direct constructor then takes the read value.
        return if (constructorRemaining == 0xfffffffe.toInt()) {
            SecurityQuestionsSetupResponseEntity(
                data = data
            ).apply {
                if (statusSpecified) {
                    this.status = status
                }
                if (timestampSpecified) {
                    this.timestamp = timestamp
                }
                if (errorCodeSpecified) {
                    this.errorCode = errorCode
                }
            }
        } else {
            // When data never appeared the mask stays -1, so the defaults constructor is used; it
            // takes the values, the bit mask and a marker argument, and each set bit makes Kotlin
            // use that parameter's default.
            val constructor = constructorRef ?: SecurityQuestionsSetupResponseEntity::class.java.getDeclaredConstructor(
                SecurityQuestionsSetupDataEntity::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker slot; data is passed as null here and bit 0 of
            // the mask replaces it with the declared default.
            val result = constructor.newInstance(data, constructorRemaining, null)
            result.apply {
                if (statusSpecified) {
                    this.status = status
                }
                if (timestampSpecified) {
                    this.timestamp = timestamp
                }
                if (errorCodeSpecified) {
                    this.errorCode = errorCode
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsSetupResponseEntity?) {
        // A null entity is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Keys are written in the same order as options; how null values appear is left to the
        // writer's null handling.
        nullableSecurityQuestionsSetupDataEntityAdapter.toJson(writer, value.data)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        intAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SecurityQuestionsSetupResponseEntity)"
}
