/*
 * Converts UpdateUsernameResponseEntity to and from JSON by two mechanisms. data is a constructor
 * parameter with a default, tracked through a bit mask, while status, timestamp and errorCode are
 * mutable ResponseEntity properties tracked through set flags. fromJson reads the whole object
 * first and builds the entity with either the primary constructor or the reflective
 * default-arguments constructor. It then copies over only the inherited fields whose keys
 * appeared.
 */
package com.velravik.data.features.username.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUsernameResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUsernameResponseEntity>() {

    /**
     * Holds the default-arguments constructor after its first reflective lookup, so later parses
     * skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateUsernameResponseEntity>? = null

    /**
     * Index 0 is the constructor field and 1 to 3 the inherited ones, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "status", "timestamp", "errorCode"
    )

    private val updateUsernameEmptyDataEntityAdapter: JsonAdapter<UpdateUsernameEmptyDataEntity> =
        moshi.adapter(UpdateUsernameEmptyDataEntity::class.java, emptySet(), "data")
    /**
     * javaObjectType requests the boxed Boolean so JSON null can be read and written; the Long and
     * Int adapters below do the same.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): UpdateUsernameResponseEntity {
        // All bits set means every parameter uses its default until its key is read.
        var mask0 = -1
        var jdata: UpdateUsernameEmptyDataEntity? = null
        var jstatus: Boolean? = null
        var jstatusset: Boolean = false
        var jtimestamp: Long? = null
        var jtimestampset: Boolean = false
        var jerrorCode: Int? = null
        var jerrorCodeset: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jdata = updateUsernameEmptyDataEntityAdapter.fromJson(reader)
                    // Clears bit 0 even when data is JSON null, so an explicit null bypasses the
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    jstatus = nullableBooleanAdapter.fromJson(reader)
                    jstatusset = true
                }
                2 -> {
                    jtimestamp = nullableLongAdapter.fromJson(reader)
                    jtimestampset = true
                }
                3 -> {
                    jerrorCode = nullableIntAdapter.fromJson(reader)
                    jerrorCodeset = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val jresultOfValue: UpdateUsernameResponseEntity
        // Bit 0 cleared means data was given, so the primary constructor is called directly.
        if (mask0 == 0xfffffffe.toInt()) {
            jresultOfValue = UpdateUsernameResponseEntity(
                data = jdata
            )
        } else {
            // Absent properties fall back to their defaults through the synthetic default constructor
            val localConstructor: Constructor<UpdateUsernameResponseEntity> = this.constructorRef
                ?: UpdateUsernameResponseEntity::class.java.getDeclaredConstructor(
                    UpdateUsernameEmptyDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Here bit 0 is still set, e.g. for {"status":true}, so the constructor substitutes
            // the default null for data, and the null argument fills the marker slot.
            jresultOfValue = localConstructor.newInstance(jdata, mask0, null)
        }
        // Assigning only flagged fields keeps ResponseEntity's initial values for keys the JSON
        // omitted; {"status":true} sets status and leaves timestamp and errorCode as they were.
        if (jstatusset) {
            jresultOfValue.status = jstatus
        }
        if (jtimestampset) {
            jresultOfValue.timestamp = jtimestamp
        }
        if (jerrorCodeset) {
            jresultOfValue.errorCode = jerrorCode
        }
        return jresultOfValue
    }

    /**
     * A null entity throws; all four names are written in fixed order, data through the nested
     * adapter and the rest through the boxed nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateUsernameResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        updateUsernameEmptyDataEntityAdapter.toJson(writer, value_.data)

        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value_.status)

        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)

        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UpdateUsernameResponseEntity").append(')')
    }
}
