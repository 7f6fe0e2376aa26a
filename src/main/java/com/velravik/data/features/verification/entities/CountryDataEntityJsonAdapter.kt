/*
 * Reads and writes CountryDataEntity as a JSON object. fromJson matches each key against a fixed
 * option list and hands its value to a nested adapter. It then builds the entity through the plain
 * constructor when "countries" was present, or through the reflective defaults constructor cached
 * in constructorRef when it was absent. The "message", "title" and "error" keys are not
 * constructor parameters, so they are assigned to mutable properties afterwards, and only for keys
 * that appeared in the input. toJson writes all four keys in a fixed order and passes null values
 * to the nested adapters.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryDataEntity>() {
    /**
     * Each name's position in this list is the number selectName returns in fromJson, so
     * reordering the list changes which branch handles which key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countries", "message", "title", "error")

    private val nullableMapOfStringCountryEntityAdapter: JsonAdapter<Map<String, CountryEntity>?> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
        CountryEntity::class.java), emptySet(), "countries")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<CountryDataEntity>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CountryDataEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryDataEntity {
        var countries: Map<String, CountryEntity>? = null
        var message: String? = null
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false
        // Mask of the constructor parameters that still need their default. It starts as all ones
        // (-1), and reading "countries" clears bit 0, which gives 0xfffffffe (-2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countries = nullableMapOfStringCountryEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The key was read, so the ordinary constructor is enough. For example, {"countries":{}}
        // or even {"countries":null} leaves mask0 at -2 and takes this branch.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            CountryDataEntity(
                countries = countries
            )
        } else {
            // Otherwise the Kotlin synthetic constructor (Map, int mask, marker) is used, and the
            // still-set bit 0 in mask0 = -1 makes it apply the default null for countries.
            val localConstructor = this.constructorRef ?:
            CountryDataEntity::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            localConstructor.newInstance(
                countries,
                mask0,
                null
            )
        }
        // The Set flags tell an absent key from an explicit JSON null: an explicit null is
        // assigned, while an absent key leaves the property as constructed.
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

    /**
     * A null top-level value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CountryDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        nullableMapOfStringCountryEntityAdapter.toJson(writer, value.countries)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
