/*
 * Converts RateDataEntity to and from JSON. fromJson sorts the six known keys into two groups. The
 * three constructor parameters are tracked by mask bits 0 to 2. The three inherited strings,
 * message, title and error, are tracked by Set flags and assigned after construction. One nullable
 * string adapter serves date and the inherited strings. toJson writes the three rate fields first
 * and then the inherited ones.
 */
package com.velravik.data.features.rates.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RateDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RateDataEntity>() {
    /**
     * Indices 0 to 2 match constructor parameter positions, which is why branch i clears bit i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "date", "rate",
            "message", "title", "error")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")

    /**
     * Reused for date, message, title and error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "date")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "rate")

    @Volatile
    private var constructorRef: Constructor<RateDataEntity>? = null

    override fun fromJson(reader: JsonReader): RateDataEntity? {
        reader.beginObject()
        var timestamp: Long? = null
        var date: String? = null
        var rate: Double? = null
        var messageSet = false
        var message: String? = null
        var titleSet = false
        var title: String? = null
        var errorSet = false
        var error: String? = null
        // Every bit starts set, so every parameter takes its default until its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys outside options are skipped along with their values.
                    reader.skipValue()
                }
                0 -> {
                    timestamp = longAdapter.fromJson(reader)
                    // Bit 0 is cleared even for a JSON null, so an explicit null is passed rather
                    // than the default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rate = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                5 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0, 1 and 2 cleared. Example: a payload with only rate and date
        // leaves mask at 0xfffffff9 with bit 0 still set, so the reflective path supplies the
        // default null for timestamp.
        val result = if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RateDataEntity(
                    timestamp = timestamp,
                    date = date,
                    rate = rate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RateDataEntity> =
                this.constructorRef ?:
                RateDataEntity::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are timestamp, date, rate, the mask and null for the marker parameter, in
            // the order of the getDeclaredConstructor lookup above.
            localConstructor.newInstance(
                timestamp,
                date,
                rate,
                mask0,
                null
            )
        }
        // Inherited properties are only overwritten when present in the JSON
        if (messageSet) {
            result.message = message
        }
        if (titleSet) {
            result.title = title
        }
        if (errorSet) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RateDataEntity?): Unit = run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in a fixed order, and null fields go through the nullable
        // adapters.
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("rate")
        doubleAdapter.toJson(writer, value_.rate)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
    run {
        val it = value_
        stringAdapter.toJson(writer, it.title) }
        writer.name("error")
    run {
        val it = value_
        stringAdapter.toJson(writer, it.error) }
        writer.endObject()
    }

    /**
     * 36 is 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RateDataEntity").append(')')
    }
}
