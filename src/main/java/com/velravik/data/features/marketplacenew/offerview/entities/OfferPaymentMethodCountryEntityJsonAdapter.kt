/*
 * Reads and writes OfferPaymentMethodCountryEntity JSON, including the message, title and error
 * properties it inherits from DataEntity. id, iso and iso3 must be present and non-null: a null is
 * rejected as each value is read, and keys that never came are rejected after the object closes.
 * The constructor only takes the three own properties, so the three inherited keys are optional
 * and are copied onto the built entity afterwards. Serialisation writes all six keys.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferPaymentMethodCountryEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<OfferPaymentMethodCountryEntity>() {
    /**
     * Indices 0 to 2 are the constructor properties and 3 to 5 are the inherited ones. The when
     * branches in fromJson rely on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "iso", "iso3", "message",
            "title", "error")

    val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    /**
     * Shared by iso and iso3. Unlike nullableStringAdapter, its result is checked for null right
     * after reading.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "iso")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "message")

    override fun fromJson(reader: JsonReader): OfferPaymentMethodCountryEntity {
        var id: Long? = null
        var iso: String? = null
        var iso3: String? = null
        var message: String? = null
        // Each *Set flag records that its key appeared, even with a JSON null, so an explicit null
        // can be told apart from an absent key.
        var messageSet: Boolean = false
        var title: String? = null
        var titleSet: Boolean = false
        var error: String? = null
        var errorSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        // A null result fails at once, naming the property and the reader's path,
                        // instead of waiting for the missing-key check after the loop.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    iso = stringAdapter.fromJson(reader)
                    if (iso == null) {
                        throw Util.unexpectedNull("iso", "iso", reader)
                    }
                }
                2 -> {
                    iso3 = stringAdapter.fromJson(reader)
                    if (iso3 == null) {
                        throw Util.unexpectedNull("iso3", "iso3", reader)
                    }
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                5 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared. A key that was present but null has already
        // failed inside the loop.
        if (id == null) {
          throw Util.missingProperty("id", "id", reader)
        }
        if (iso == null) {
            throw Util.missingProperty("iso", "iso", reader)
        }
        if (iso3 == null) {
            throw Util.missingProperty("iso3", "iso3", reader)
        }
        val result = OfferPaymentMethodCountryEntity(
                id = id,
                iso = iso,
                iso3 = iso3
        )
        // Inherited DataEntity fields are only overwritten when present in the JSON.
        if (messageSet) {
            // Example: {"id":1,"iso":"AA","iso3":"AAA","title":null} sets title to null and leaves
            // message and error at whatever values DataEntity already holds.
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

    override fun toJson(writer: JsonWriter, value_: OfferPaymentMethodCountryEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("iso")
        stringAdapter.toJson(writer, value_.iso)
        writer.name("iso3")
        stringAdapter.toJson(writer, value_.iso3)
        // Inherited properties are written too, so a value that is read and written back carries
        // all six keys. Nulls are subject to the writer's serializeNulls setting.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OfferPaymentMethodCountryEntity)"

}
