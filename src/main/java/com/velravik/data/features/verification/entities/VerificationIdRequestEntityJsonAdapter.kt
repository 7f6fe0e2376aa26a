/*
 * Converts VerificationIdRequestEntity to and from a flat JSON object of fourteen string names.
 * fromJson accepts the names in any order and tracks in a bit mask which of the six defaulted name
 * fields appeared. It checks required fields twice: an explicit JSON null throws during the read,
 * and an absent name throws after the object closes. When all six defaulted fields appeared it
 * calls the constructor directly. Otherwise it builds through the cached default-argument
 * constructor, so the absent ones take their defaults.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerificationIdRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationIdRequestEntity>() {

    /**
     * Indices 0 to 5 are the defaulted name fields tracked in mask0, and 6 to 13 follow the
     * remaining constructor parameters. The when branches in fromJson depend on this numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "firstNameOriginal",
        "lastName",
        "lastNameOriginal",
        "middleName",
        "middleNameOriginal",
        "issueCountryIso3",
        "documentType",
        "residenceCountry",
        "residenceState",
        "residenceCity",
        "residenceZip",
        "residenceAddressLine1",
        "residenceAddressLine2"
    )

    /**
     * Both adapters are asked for the same String type. The nullable one serves fields allowed to
     * be null, and the other is always paired with an explicit null check, so a JSON null on a
     * required field throws.
     */
    private val stringNullAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "countryCode"
    )

    /**
     * This is filled on the first read where a defaulted field is absent and reused after that. A
     * race can only look it up twice and store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<VerificationIdRequestEntity>? = null

    override fun fromJson(reader: JsonReader): VerificationIdRequestEntity {
        var firstName: String? = null
        var firstNameOriginal: String? = null
        var lastName: String? = null
        var lastNameOriginal: String? = null
        var middleName: String? = null
        var middleNameOriginal: String? = null
        var countryCode: String? = null
        var documentType: String? = null
        var residenceCountry: String? = null
        var residenceState: String? = null
        var residenceCity: String? = null
        var residenceZip: String? = null
        var residenceAddressLine1: String? = null
        var residenceAddressLine2: String? = null
        // Bits 0x1 to 0x20 map to the six defaulted parameters in constructor order, and each read
        // clears its bit. With all six present, -1 with 0x3F cleared gives -64.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    firstNameOriginal = stringNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lastName = stringNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    lastNameOriginal = stringNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    middleName = stringNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    middleNameOriginal = stringNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                // This throws at once on an explicit JSON null. The error names both the Kotlin
                // property countryCode and the JSON name issueCountryIso3.
                6 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "issueCountryIso3", reader)
                7 -> documentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentType", "documentType", reader)
                8 -> residenceCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("residenceCountry", "residenceCountry", reader)
                // residenceState and residenceAddressLine2 accept null and are not in the mask,
                // because they have no default. If their names are absent they are passed as null.
                9 -> residenceState = stringNullAdapter.fromJson(reader)
                10 -> residenceCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("residenceCity", "residenceCity", reader)
                11 -> residenceZip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("residenceZip", "residenceZip", reader)
                12 -> residenceAddressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("residenceAddressLine1", "residenceAddressLine1", reader)
                13 -> residenceAddressLine2 = stringNullAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if firstName and middleName are absent, bits 0x1 and 0x10 stay set. mask0
        // is then -64 or 0x11, which is -47, so control goes to the reflective path below.
        if (mask0 == -64) {
            // A required field that is still null here never appeared in the JSON, so
            // missingProperty reports it by both its property name and its JSON name.
            return VerificationIdRequestEntity(
                firstName = firstName,
                firstNameOriginal = firstNameOriginal,
                lastName = lastName,
                lastNameOriginal = lastNameOriginal,
                middleName = middleName,
                middleNameOriginal = middleNameOriginal,
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "issueCountryIso3", reader),
                documentType = documentType ?: throw Util.missingProperty("documentType", "documentType", reader),
                residenceCountry = residenceCountry ?: throw Util.missingProperty("residenceCountry", "residenceCountry", reader),
                residenceState = residenceState,
                residenceCity = residenceCity ?: throw Util.missingProperty("residenceCity", "residenceCity", reader),
                residenceZip = residenceZip ?: throw Util.missingProperty("residenceZip", "residenceZip", reader),
                residenceAddressLine1 = residenceAddressLine1 ?: throw Util.missingProperty("residenceAddressLine1", "residenceAddressLine1", reader),
                residenceAddressLine2 = residenceAddressLine2
            )
        }
        // Missing optional names take their defaults through the synthetic constructor.
        val localConstructor = constructorRef ?: VerificationIdRequestEntity::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The argument order must match the fourteen String parameters requested above, followed
        // by the mask and a null marker. Required fields repeat the missing-property checks
        // because the mask gives them no default.
        return localConstructor.newInstance(
            firstName,
            firstNameOriginal,
            lastName,
            lastNameOriginal,
            middleName,
            middleNameOriginal,
            countryCode ?: throw Util.missingProperty("countryCode", "issueCountryIso3", reader),
            documentType ?: throw Util.missingProperty("documentType", "documentType", reader),
            residenceCountry ?: throw Util.missingProperty("residenceCountry", "residenceCountry", reader),
            residenceState,
            residenceCity ?: throw Util.missingProperty("residenceCity", "residenceCity", reader),
            residenceZip ?: throw Util.missingProperty("residenceZip", "residenceZip", reader),
            residenceAddressLine1 ?: throw Util.missingProperty("residenceAddressLine1", "residenceAddressLine1", reader),
            residenceAddressLine2,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificationIdRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in constructor order, and nullable fields holding null are included.
        // Whether those nulls appear in the output depends on the writer's serializeNulls setting.
        // Required fields go through stringAdapter, and their values cannot be null because the
        // entity's property types forbid it.
        writer.beginObject()
        writer.name("firstName")
        stringNullAdapter.toJson(writer, value_.firstName)
        writer.name("firstNameOriginal")
        stringNullAdapter.toJson(writer, value_.firstNameOriginal)
        writer.name("lastName")
        stringNullAdapter.toJson(writer, value_.lastName)
        writer.name("lastNameOriginal")
        stringNullAdapter.toJson(writer, value_.lastNameOriginal)
        writer.name("middleName")
        stringNullAdapter.toJson(writer, value_.middleName)
        writer.name("middleNameOriginal")
        stringNullAdapter.toJson(writer, value_.middleNameOriginal)
        writer.name("issueCountryIso3")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("documentType")
        stringAdapter.toJson(writer, value_.documentType)
        writer.name("residenceCountry")
        stringAdapter.toJson(writer, value_.residenceCountry)
        writer.name("residenceState")
        stringNullAdapter.toJson(writer, value_.residenceState)
        writer.name("residenceCity")
        stringAdapter.toJson(writer, value_.residenceCity)
        writer.name("residenceZip")
        stringAdapter.toJson(writer, value_.residenceZip)
        writer.name("residenceAddressLine1")
        stringAdapter.toJson(writer, value_.residenceAddressLine1)
        writer.name("residenceAddressLine2")
        stringNullAdapter.toJson(writer, value_.residenceAddressLine2)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("VerificationIdRequestEntity")
        append(')')
    }
}
