/*
 * Converts UpdateBeneficiaryRequestEntity to and from JSON with Moshi. fromJson gathers five keys
 * into locals and clears one mask bit for each optional name field it sees. If all three were seen
 * it calls the constructor directly; otherwise it calls the Kotlin defaults constructor, looked up
 * once by reflection and cached in constructorRef, so absent names take their defaults. type and
 * walletCustodian are required: a JSON null fails while reading, and absence fails after the
 * object closes.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateBeneficiaryRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBeneficiaryRequestEntity>() {

    /**
     * selectName returns positions in this list, which the when branches in fromJson match.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("companyName", "firstName", "lastName", "type", "walletCustodian")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "companyName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "type")

    @Volatile
    private var constructorRef: Constructor<UpdateBeneficiaryRequestEntity>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("UpdateBeneficiaryRequestEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateBeneficiaryRequestEntity {
        var localConstructorRef = constructorRef
        var companyName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var type: String? = null
        var walletCustodian: String? = null
        reader.beginObject()
        // Bits 0, 1 and 2 stand for companyName, firstName and lastName; a bit still set after the
        // loop marks that parameter as absent.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so the constructor gets null rather
                    // than the default; here both are null anyway.
                    mask = mask and 1.inv()
                }
                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                4 -> {
                    walletCustodian = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletCustodian",
                        "walletCustodian", reader)
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared (-1 - 1 - 2 - 4). If only lastName was sent,
        // mask is -5, so companyName and firstName come from their defaults.
        return if (mask == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            UpdateBeneficiaryRequestEntity(companyName,
                firstName,
                lastName,
                type ?: throw Util.missingProperty("type", "type", reader),
                walletCustodian ?: throw Util.missingProperty("walletCustodian", "walletCustodian", reader)
                                          )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which handles default parameters
            @Suppress("UNCHECKED_CAST")
            localConstructorRef = localConstructorRef ?: UpdateBeneficiaryRequestEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask fills the primitive int parameter, and null fills the trailing marker
            // parameter of the defaults constructor.
            localConstructorRef.newInstance(companyName,
                firstName,
                lastName,
                type ?: throw Util.missingProperty("type", "type", reader),
                walletCustodian ?: throw Util.missingProperty("walletCustodian", "walletCustodian", reader),
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateBeneficiaryRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written in a fixed order, and null names are handed to the writer as
        // nulls.
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("walletCustodian")
        stringAdapter.toJson(writer, value.walletCustodian)

        writer.endObject()
    }
}
