/*
 * Converts ChargebackResponseEntity to and from a JSON object holding data plus the status,
 * timestamp and errorCode fields inherited from ResponseEntity. fromJson reads every known key in
 * one pass and hands data to the ChargebackDataEntity adapter from the same Moshi instance. It
 * then builds the entity through its constructor and assigns the three inherited fields
 * afterwards. Because data is a constructor parameter with a default, a bit mask records whether
 * the key was present and picks between the plain constructor and Kotlin's synthetic defaults
 * constructor, which is looked up by reflection and cached. toJson writes all four keys in a fixed
 * order.
 */
package com.velravik.data.features.marketplacenew.solronix.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class ChargebackResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ChargebackResponseEntity>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "status",
        "timestamp",
        "errorCode",
    )

    /**
     * Boxed Java types are requested so that a JSON null can land in the nullable locals below.
     */
    val dataAdapter: JsonAdapter<ChargebackDataEntity?> = moshi.adapter(ChargebackDataEntity::class.java, emptySet(), "data")
    val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
    val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
    val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Caches the reflective constructor lookup. Volatile makes a stored reference visible to other
     * threads; if two threads race, each performs the same lookup and stores an equivalent
     * constructor.
     */
    @Volatile
    var constructorRef: Constructor<ChargebackResponseEntity>? = null

    override fun fromJson(reader: JsonReader): ChargebackResponseEntity {
        var data: ChargebackDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false
        // Bit 0 stands for the data parameter, and a set bit tells the synthetic constructor to
        // use that parameter's default. Starting from all ones (-1) means every parameter is
        // defaulted until its key is seen.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2 (0xFFFFFFFE), which marks data as supplied
                    // even when its JSON value is null.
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

        // Example: {"data":{}} leaves mask at -2, so the plain constructor runs with the parsed
        // data. {} leaves mask at -1, so the synthetic constructor runs and data takes its
        // declared default of null.
        val result = if (mask == 0xFFFFFFFE.toInt()) {
            ChargebackResponseEntity(data = data)
        } else {
            val localConstructor = constructorRef ?: ChargebackResponseEntity::class.java.getDeclaredConstructor(
                ChargebackDataEntity::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // The trailing null fills the DefaultConstructorMarker slot, which only makes the
            // synthetic signature distinct from other constructors.
            localConstructor.newInstance(data, mask, null)
        }

        // These three fields are not constructor parameters, so they are set after construction
        // and only when their key appeared. An absent key keeps the inherited initial value, while
        // an explicit null overwrites it.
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

    override fun toJson(writer: JsonWriter, value: ChargebackResponseEntity?) {
        // Null entities are rejected; wrap this adapter with nullSafe() to write a JSON null
        // instead.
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
        return HashCombiner.build(46, "GeneratedJsonAdapter(ChargebackResponseEntity)")
    }

}
