/*
 * Converts VerificationDocumentRequestEntity to and from JSON, mapping JSON keys such as
 * countryIso3, regionName and cityName to differently named properties. Five string fields are
 * required. A JSON null for any of them fails at once with unexpectedNull, and a missing key fails
 * with missingProperty after the object ends; both errors name the property and its JSON key.
 * addressLine2 and zipCode accept null or absence and become null. No property has a default, so
 * the constructor is called directly, with no mask or reflection.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationDocumentRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationDocumentRequestEntity>() {

    /**
     * Positions here are the indexes matched in fromJson, from countryIso3 at 0 to zipCode at 6;
     * reordering one side without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countryIso3",
        "documentType",
        "regionName",
        "cityName",
        "addressLine1",
        "addressLine2",
        "zipCode",
    )

    /**
     * Serves all five required fields in both directions; its fromJson results are still checked
     * for null before use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * Used for addressLine2 and zipCode, whose results are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "addressLine2",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VerificationDocumentRequestEntity" + ")"
    }

    /**
     * Locals stay null for absent keys. A repeated key overwrites with the later value, and a
     * repeated required key given null throws even if an earlier value was valid.
     */
    override fun fromJson(reader: JsonReader): VerificationDocumentRequestEntity {
        var _countryCode: String? = null
        var _documentType: String? = null
        var _region: String? = null
        var _city: String? = null
        var _addressLine1: String? = null
        var _addressLine2: String? = null
        var _zipCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed, name and value, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _countryCode = stringAdapter.fromJson(reader)
                    // Rejects an explicit null where it is read, so the error points at the
                    // offending value; the property name comes first and the JSON key second.
                    if (_countryCode == null) {
                        throw Util.unexpectedNull(
                            "countryCode",
                            "countryIso3",
                            reader,
                        )
                    }
                }
                1 -> {
                    _documentType = stringAdapter.fromJson(reader)
                    if (_documentType == null) {
                        throw Util.unexpectedNull(
                            "documentType",
                            "documentType",
                            reader,
                        )
                    }
                }
                2 -> {
                    _region = stringAdapter.fromJson(reader)
                    if (_region == null) {
                        throw Util.unexpectedNull(
                            "region",
                            "regionName",
                            reader,
                        )
                    }
                }
                3 -> {
                    _city = stringAdapter.fromJson(reader)
                    if (_city == null) {
                        throw Util.unexpectedNull("city", "cityName", reader)
                    }
                }
                4 -> {
                    _addressLine1 = stringAdapter.fromJson(reader)
                    if (_addressLine1 == null) {
                        throw Util.unexpectedNull(
                            "addressLine1",
                            "addressLine1",
                            reader,
                        )
                    }
                }
                5 -> _addressLine2 = nullableStringAdapter.fromJson(reader)
                6 -> _zipCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Each ?: throw catches a required key that never appeared. For example,
        // {"countryIso3":"ABC"} passes the loop but fails here on documentType, the first missing
        // value in argument order.
        return VerificationDocumentRequestEntity(
            _countryCode ?: throw Util.missingProperty(
                "countryCode",
                "countryIso3",
                reader,
            ),
            _documentType ?: throw Util.missingProperty(
                "documentType",
                "documentType",
                reader,
            ),
            _region ?: throw Util.missingProperty(
                "region",
                "regionName",
                reader,
            ),
            _city ?: throw Util.missingProperty("city", "cityName", reader),
            _addressLine1 ?: throw Util.missingProperty(
                "addressLine1",
                "addressLine1",
                reader,
            ),
            _addressLine2,
            _zipCode,
        )
    }

    /**
     * Writes all seven keys under their JSON names rather than property names, for example region
     * as regionName; a null entity throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VerificationDocumentRequestEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("countryIso3")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("documentType")
        stringAdapter.toJson(writer, value.documentType)
        writer.name("regionName")
        stringAdapter.toJson(writer, value.region)
        writer.name("cityName")
        stringAdapter.toJson(writer, value.city)
        writer.name("addressLine1")
        stringAdapter.toJson(writer, value.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value.addressLine2)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.endObject()
    }
}
