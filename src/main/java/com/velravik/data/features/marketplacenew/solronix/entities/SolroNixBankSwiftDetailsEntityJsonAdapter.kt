/*
 * Converts SolroNixBankSwiftDetailsEntity to and from JSON with Moshi. Every field, including the
 * inherited message, title and error, is a string, so one string adapter handles all seven keys.
 * fromJson reads keys in any order and skips unknown ones. It applies message, title and error
 * after construction, and only if they appeared. toJson writes all seven keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SolroNixBankSwiftDetailsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixBankSwiftDetailsEntity?>() {
    /**
     * Indices 0 to 6 follow this order and drive the when in fromJson; for example,
     * "recipientCountry" selects 3 and "error" selects 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("swift", "bankAddress", "recipientAddress", "recipientCountry", "message", "title", "error")
    /**
     * One adapter serves every key, since all seven values are strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(),
          "swift")

    override fun fromJson(reader: JsonReader): SolroNixBankSwiftDetailsEntity? {
        reader.beginObject()

        var swift: String? = null
        var bankAddress: String? = null
        var recipientAddress: String? = null
        var recipientCountry: String? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null

        // These flags separate a missing key, which leaves the inherited property as constructed,
        // from an explicit null, which overwrites it with null.
        var messageSet = false
        var titleSet = false
        var errorSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their full value, so extra fields in
                    // the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> swift = this.stringAdapter.fromJson(reader)
                1 -> bankAddress = this.stringAdapter.fromJson(reader)
                2 -> recipientAddress = this.stringAdapter.fromJson(reader)
                3 -> recipientCountry = this.stringAdapter.fromJson(reader)
                4 -> {
                    message = this.stringAdapter.fromJson(reader)
                    messageSet = true
                }
                5 -> {
                    title = this.stringAdapter.fromJson(reader)
                    titleSet = true
                }
                6 -> {
                    error = this.stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }

        reader.endObject()
        // Absent keys leave their constructor fields null, so an empty object {} yields an entity
        // with all four fields null.
        return SolroNixBankSwiftDetailsEntity(
            swift = swift,
            bankAddress = bankAddress,
            recipientAddress = recipientAddress,
            recipientCountry = recipientCountry,
        ).apply {
            if (messageSet) this.message = message
            if (titleSet) this.title = title
            if (errorSet) this.error = error
        }
    }

    override fun toJson(writer: JsonWriter, value: SolroNixBankSwiftDetailsEntity?) {
        // Throws instead of writing JSON null; wrap the adapter with nullSafe() to allow nullable
        // values.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("swift")
        this.stringAdapter.toJson(writer, value.swift)
        writer.name("bankAddress")
        this.stringAdapter.toJson(writer, value.bankAddress)
        writer.name("recipientAddress")
        this.stringAdapter.toJson(writer, value.recipientAddress)
        writer.name("recipientCountry")
        stringAdapter.toJson(writer, value.recipientCountry)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("error")
        this.stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SolroNixBankSwiftDetailsEntity)"
}
