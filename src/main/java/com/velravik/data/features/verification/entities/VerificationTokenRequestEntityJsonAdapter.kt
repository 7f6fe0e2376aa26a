/*
 * Reads and writes VerificationTokenRequestEntity, mapping the JSON key "countryIso3" to
 * countryCode and "verificationReference" to the property of that name. Both values are required.
 * fromJson skips unknown keys, throws on an explicit null as soon as it is read, and throws on a
 * missing key once the object ends. Only then does it construct the entity. toJson writes the two
 * keys in that order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationTokenRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationTokenRequestEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("countryIso3", "verificationReference")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * Adapter for the non-null Kotlin Int, obtained through its primitive Java class.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "verificationReference")

    override fun fromJson(reader: JsonReader): VerificationTokenRequestEntity {
        reader.beginObject()
        var countryCode: String? = null
        var verificationReference: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "countryIso3", reader)
                    }
                }
                1 -> {
                    verificationReference = intAdapter.fromJson(reader)
                    if (verificationReference == null) {
                        throw Util.unexpectedNull("verificationReference", "verificationReference", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"verificationReference":7} gets this far with countryCode still null and
        // throws, naming both the property and its JSON key.
        if (countryCode == null) {
            throw Util.missingProperty("countryCode", "countryIso3", reader)
        }
        if (verificationReference == null) {
            throw Util.missingProperty("verificationReference", "verificationReference", reader)
        }
        // Both values are known to be non-null here, so the constructor call needs no defaults.
        return VerificationTokenRequestEntity(countryCode, verificationReference)
    }

    override fun toJson(writer: JsonWriter, value: VerificationTokenRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryIso3")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("verificationReference")
        intAdapter.toJson(writer, value.verificationReference)
        writer.endObject()
    }

    /**
     * 52 is the exact size: 21 + 30 characters of class name + 1.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("VerificationTokenRequestEntity").append(')')
    }
}
