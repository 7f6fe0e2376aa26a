/*
 * Reads and writes GetBeneficiaryForAddressEntity as a JSON object. Two keys map to constructor
 * parameters. message, title and error are read as plain strings and assigned to the built object
 * afterwards, and only when their key appeared. toJson writes all five keys in a fixed order.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetBeneficiaryForAddressEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetBeneficiaryForAddressEntity>() {
    /**
     * Indexes 0 and 1 feed the constructor; indexes 2 to 4 are properties assigned after
     * construction.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("beneficiaryInfo", "walletCustodiansList", "message", "title", "error")

    private val beneficiaryInfoEntityAdapter: JsonAdapter<BeneficiaryInfoEntity?> =
            moshi.adapter(
                    BeneficiaryInfoEntity::class.java,
                    emptySet(), "beneficiaryInfo")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "walletCustodiansList")

    /**
     * Shared by message, title and error; a JSON null is kept as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
                    emptySet(), "message")

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(")
            append("GetBeneficiaryForAddressEntity")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GetBeneficiaryForAddressEntity {
        var beneficiaryInfo: BeneficiaryInfoEntity? = null
        var walletCustodiansList: List<String>? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // These flags tell an absent key apart from an explicit null, so a missing key leaves the
        // property at whatever value the object starts with.
        var setMessage = false
        var setTitle = false
        var setError = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> beneficiaryInfo = beneficiaryInfoEntityAdapter.fromJson(reader)
                1 -> walletCustodiansList = listOfStringAdapter.fromJson(reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    setMessage = true
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    setTitle = true
                }
                4 -> {
                    error = stringAdapter.fromJson(reader)
                    setError = true
                }
            }
        }
        reader.endObject()
        // Both constructor arguments are nullable, so no key is required: a missing
        // beneficiaryInfo or walletCustodiansList simply becomes null.
        val result = GetBeneficiaryForAddressEntity(beneficiaryInfo, walletCustodiansList)
        // For example, a body with "message":null sets message to null, while a body without a
        // message key skips this assignment.
        if (setMessage) {
            result.message = message
        }
        if (setTitle) {
            result.title = title
        }
        if (setError) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetBeneficiaryForAddressEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the writer decides whether null
        // entries appear.
        writer.beginObject()
        writer.name("beneficiaryInfo")
        beneficiaryInfoEntityAdapter.toJson(writer, value.beneficiaryInfo)
        writer.name("walletCustodiansList")
        listOfStringAdapter.toJson(writer, value.walletCustodiansList)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
