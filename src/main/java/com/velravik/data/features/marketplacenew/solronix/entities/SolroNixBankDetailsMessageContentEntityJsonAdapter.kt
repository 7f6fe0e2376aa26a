/*
 * Reads and writes SolroNixBankDetailsMessageContentEntity as JSON with Moshi. fromJson walks the
 * object once and matches each key against the options table. It builds the entity from its three
 * declared fields, then copies message, title and error onto the inherited properties, but only
 * for keys that were present. toJson writes all six keys in a fixed order. Both account keys share
 * one nested adapter, and the SWIFT block has its own.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SolroNixBankDetailsMessageContentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixBankDetailsMessageContentEntity?>() {
    /**
     * Each key's position is the index selectName returns: 0 is bankAccount, 1 is bank-account and
     * 5 is error. Reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankAccount", "bank-account", "swift",
      "message",
      "title",
      "error")

    /**
     * Serves both bankAccount and bank-account, so the two keys decode the same nested shape.
     */
    private val bankAccountAdapter: JsonAdapter<SolroNixBankDetailsEntity?> =
        moshi.adapter<SolroNixBankDetailsEntity?>(SolroNixBankDetailsEntity::class.java,
          emptySet(), "bankAccount")

    private val swiftAdapter: JsonAdapter<SolroNixBankSwiftDetailsEntity?> =
        moshi.adapter<SolroNixBankSwiftDetailsEntity?>(SolroNixBankSwiftDetailsEntity::class.java,
          emptySet(), "swift")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(),
          "message")

    override fun fromJson(reader: JsonReader): SolroNixBankDetailsMessageContentEntity?  {
        reader.beginObject()

        var bankAccount: SolroNixBankDetailsEntity? = null
        var bankAccountPubNub: SolroNixBankDetailsEntity? = null
        var swift: SolroNixBankSwiftDetailsEntity? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null

        // These flags tell an absent key from an explicit null. A missing message leaves the
        // inherited property untouched, while "message": null sets it to null.
        var messageSet = false
        var titleSet = false
        var errorSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has its name and whole value consumed, nested objects
                    // included, so the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> bankAccount = this.bankAccountAdapter.fromJson(reader)
                // Each account key fills its own field, so both may be set at once; a key that
                // repeats keeps its last value.
                1 -> bankAccountPubNub = this.bankAccountAdapter.fromJson(reader)
                2 -> swift = this.swiftAdapter.fromJson(reader)
                3 -> {
                    message = this.stringAdapter.fromJson(reader)
                    messageSet = true
                }
                4 -> {
                    title = this.stringAdapter.fromJson(reader)
                    titleSet = true
                }
                5 -> {
                    error = this.stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }

        reader.endObject()
        // Only the three declared fields go through the constructor; message, title and error are
        // mutable inherited properties, so they are set afterwards.
        return SolroNixBankDetailsMessageContentEntity(
            bankAccount = bankAccount,
            bankAccountPubNub = bankAccountPubNub,
            swift = swift
        ).apply {
            if (messageSet) this.message = message
            if (titleSet) this.title = title
            if (errorSet) this.error = error
        }
    }

    override fun toJson(writer: JsonWriter, value_: SolroNixBankDetailsMessageContentEntity?) {
        // A null value throws rather than being written as JSON null; wrapping this adapter with
        // nullSafe() covers that case.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bankAccount")
        this.bankAccountAdapter.toJson(writer, value_.bankAccount)
        writer.name("bank-account")
        this.bankAccountAdapter.toJson(writer, value_.bankAccountPubNub)
        writer.name("swift")
        this.swiftAdapter.toJson(writer, value_.swift)
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        this.stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SolroNixBankDetailsMessageContentEntity)"
}
