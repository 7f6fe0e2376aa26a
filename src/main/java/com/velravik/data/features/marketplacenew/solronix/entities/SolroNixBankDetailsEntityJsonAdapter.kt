/*
 * Reads and writes SolroNixBankDetailsEntity as a JSON object with fifteen keys: the twelve
 * constructor fields plus message, title and error. Those last three belong to DataEntity and are
 * assigned after construction. fromJson keeps a nullable local per key and routes each value to
 * one of three shared adapters. Once the object is closed it builds the entity, throwing for the
 * first required field that is missing. toJson emits all fifteen keys in the order of options.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SolroNixBankDetailsEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<SolroNixBankDetailsEntity>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order: 0 to 11 are constructor fields, 12 to 14 the DataEntity fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "holderName",
            "ifsc",
            "clabe",
            "bankName",
            "branch",
            "routingNumber",
            "currency",
            "countryIso",
            "additionalInfo",
            "amount",
            "accountNumber",
            "message",
            "title",
            "error"
            )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    /**
     * One String adapter serves every required string field (holderName, bankName, currency,
     * countryIso, amount); the field name passed here does not limit it to holderName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "holderName")

    /**
     * Optional strings and the three DataEntity fields share this adapter, which returns null for
     * a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "ifsc")

    override fun fromJson(reader: JsonReader): SolroNixBankDetailsEntity {
        var id: Int? = null
        var holderName: String? = null
        var ifsc: String? = null
        var clabe: String? = null
        var bankName: String? = null
        var branch: String? = null
        var routingNumber: String? = null
        var currency: String? = null
        var countryIso: String? = null
        var additionalInfo: String? = null
        var amount: String? = null
        var accountNumber: String? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // The flags record whether message, title and error appeared, so an absent key leaves the
        // DataEntity value untouched while an explicit null overwrites it with null.
        var messageSet = false
        var titleSet = false
        var errorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required fields a JSON null throws here with unexpectedNull, naming the key,
                // before the rest of the object is read.
                0 -> id= intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> holderName= stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("holderName", "holderName", reader)

                // Optional fields need no flag: an absent key and a JSON null both leave the local
                // null, and the constructor receives null either way.
                2 -> ifsc= nullableStringAdapter.fromJson(reader)
                3 -> clabe= nullableStringAdapter.fromJson(reader)
                4 -> bankName= stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bankName", "bankName", reader)

                5 -> branch= nullableStringAdapter.fromJson(reader)
                6 -> routingNumber= nullableStringAdapter.fromJson(reader)
                7 -> currency= stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currency", "currency", reader)

                8 -> countryIso= stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("countryIso", "countryIso", reader)

                9 -> additionalInfo= nullableStringAdapter.fromJson(reader)
                10 -> amount= stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)

                11 -> accountNumber= nullableStringAdapter.fromJson(reader)
                12 -> {
                    message= nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                13 -> {
                    title= nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                14 -> {
                    error= nullableStringAdapter.fromJson(reader)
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
        // Required values are checked in argument order, so with both id and amount missing the
        // error names id; optional fields are passed as read.
        val result =  SolroNixBankDetailsEntity(
                id= id ?: throw Util.missingProperty("id", "id", reader),
                holderName= holderName ?: throw Util.missingProperty("holderName", "holderName",
                        reader),
                ifsc= ifsc,
                clabe= clabe,
                bankName= bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
                branch= branch,
                routingNumber= routingNumber,
                currency= currency ?: throw Util.missingProperty("currency", "currency", reader),
                countryIso= countryIso ?: throw Util.missingProperty("countryIso", "countryIso",
                        reader),
                additionalInfo= additionalInfo,
                amount= amount ?: throw Util.missingProperty("amount", "amount", reader),
                accountNumber = accountNumber

        )
        // These run after construction because the three properties are not constructor
        // parameters; only keys that appeared in the JSON are copied.
        if(messageSet) result.message = message
        if(titleSet) result.title = title
        if(errorSet) result.error = error

        return result
    }

    /**
     * Null optional fields are still handed to the writer; with serializeNulls off their names are
     * dropped, so for ifsc = null the output has no ifsc key.
     */
    override fun toJson(writer: JsonWriter, value_: SolroNixBankDetailsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("holderName")
        stringAdapter.toJson(writer, value_.holderName)
        writer.name("ifsc")
        nullableStringAdapter.toJson(writer, value_.ifsc)
        writer.name("clabe")
        nullableStringAdapter.toJson(writer, value_.clabe)
        writer.name("bankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("branch")
        nullableStringAdapter.toJson(writer, value_.branch)
        writer.name("routingNumber")
        nullableStringAdapter.toJson(writer, value_.routingNumber)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("countryIso")
        stringAdapter.toJson(writer, value_.countryIso)
        writer.name("additionalInfo")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("accountNumber")
        nullableStringAdapter.toJson(writer, value_.accountNumber)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SolroNixBankDetailsEntity").append(')') }
}
