/*
 * Moshi adapter that reads and writes BeneficiaryInfoEntity. It covers the seven constructor
 * properties and the message, title and error fields the entity also exposes. fromJson matches
 * keys against options and throws when address, id or walletCustodian is JSON null or never
 * appears. Otherwise it builds the entity in one constructor call and assigns the three extra
 * fields afterwards, only for keys that were present. toJson writes all ten keys in the same order
 * as options.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BeneficiaryInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeneficiaryInfoEntity>() {

    /**
     * Names 0 to 6 are the constructor properties and 7 to 9 are settable fields of the entity;
     * the when indices depend on this order.
     */
    private lateinit var options: JsonReader.Options

    /**
     * Used only for address and walletCustodian, whose null results are turned into errors.
     */
    private lateinit var stringAdapter: JsonAdapter<String>

    /**
     * Shared by every optional string: companyName, firstName, lastName, type, message, title and
     * error.
     */
    private lateinit var nullableStringAdapter: JsonAdapter<String?>

    private lateinit var intAdapter: JsonAdapter<Int?>

    init {
        JsonReader.Options.of(
            "address",
            "companyName",
            "firstName",
            "id",
            "lastName",
            "type",
            "walletCustodian",
            "message",
            "title",
            "error"
        ).also { options = it }
        val annotations: Set<Annotation> = emptySet()
        moshi.adapter<String>(String::class.java, annotations, "address")
            .also { stringAdapter = it }
        moshi.adapter<String?>(String::class.java, annotations, "companyName")
            .also { nullableStringAdapter = it }
        moshi.adapter<Int?>(Int::class.java, annotations, "id")
            .also { intAdapter = it }
    }

    /**
     * Every property is held as a nullable local because required ones may not have been seen yet;
     * the check happens at construction.
     */
    override fun fromJson(reader: JsonReader): BeneficiaryInfoEntity {
        var messageSpecified = false
        var titleSpecified = false
        var errorSpecified = false
        var address: String? = null
        var companyName: String? = null
        var firstName: String? = null
        var id: Int? = null
        var lastName: String? = null
        var type: String? = null
        var walletCustodian: String? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for address fails at once with unexpectedNull, which names the
                // property and the reader's path.
                0 -> address = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)

                1 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }

                6 -> walletCustodian = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "walletCustodian",
                            "walletCustodian",
                            reader
                        )

                // The flag records that message arrived, even as null, so the later assignment
                // happens only for keys actually present.
                7 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSpecified = true
                }

                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSpecified = true
                }

                9 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSpecified = true
                }

            }
        }
        reader.endObject()
        // Any required key that never appeared fails here; for example, an object with address and
        // walletCustodian but no id throws missingProperty for id.
        return BeneficiaryInfoEntity(
            address = address ?: throw Util.missingProperty(
                "address",
                "address",
                reader
            ),
            companyName = companyName,
            firstName = firstName,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName,
            type = type,
            walletCustodian = walletCustodian ?: throw Util.missingProperty(
                "walletCustodian",
                "walletCustodian",
                reader
            )
        ).apply {
            // Absent keys leave message, title and error at whatever value the entity already
            // holds.
            if (messageSpecified) {
                this.message = message
            }
            if (titleSpecified) {
                this.title = title
            }
            if (errorSpecified) {
                this.error = error
            }
        }
    }

    /**
     * Refuses a null entity; the nullSafe() wrapper is needed to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BeneficiaryInfoEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("walletCustodian")
        stringAdapter.toJson(writer, value.walletCustodian)
        // The extra fields follow the seven constructor properties, matching indices 7 to 9 of
        // options.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BeneficiaryInfoEntity)"
}
