/*
 * Converts CreateBeneficiaryRequestEntity to and from a JSON object with Moshi. fromJson reads six
 * keys into locals and tracks in a bit mask which optional name fields appeared. When all of them
 * appeared it calls the plain constructor; otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes the six keys back in a fixed
 * order.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateBeneficiaryRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CreateBeneficiaryRequestEntity>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on those
     * positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("address", "companyName", "firstName", "lastName", "type", "walletCustodian")

    /**
     * Serves address, type and walletCustodian; fromJson turns a null result for any of these into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "address")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "companyName")

    @Volatile
    private var constructorRef: Constructor<CreateBeneficiaryRequestEntity>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CreateBeneficiaryRequestEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateBeneficiaryRequestEntity {
        var localConstructorRef = constructorRef
        var address: String? = null
        var companyName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var type: String? = null
        var walletCustodian: String? = null
        reader.beginObject()
        // Starts with all bits set. companyName, firstName and lastName clear bits 1, 2 and 3, and
        // a bit still set marks a parameter that was not supplied.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required field that is present but null fails here; one that is absent
                    // fails after the loop through missingProperty.
                    address =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                }
                1 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // parameter's default.
                    mask = mask and 2.inv()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                5 -> {
                    walletCustodian = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletCustodian",
                        "walletCustodian", reader)
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1, 2 and 3 cleared (-1 - 2 - 4 - 8), so all three names were read.
        // If only companyName came in, mask is -3 and the defaults path runs.
        return if (mask == -15) {
            // All parameters with defaults are set, invoke the constructor directly
            CreateBeneficiaryRequestEntity(address ?: throw Util.missingProperty("address", "address", reader),
                companyName,
                firstName,
                lastName,
                type ?: throw Util.missingProperty("type", "type", reader),
                walletCustodian ?: throw Util.missingProperty("walletCustodian", "walletCustodian", reader)
                                          )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which handles default parameters
            @Suppress("UNCHECKED_CAST")
            localConstructorRef = localConstructorRef ?: CreateBeneficiaryRequestEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the defaults constructor which parameters to fill with their
            // defaults; the trailing null fills its marker parameter.
            localConstructorRef.newInstance(address ?: throw Util.missingProperty("address", "address", reader),
                companyName,
                firstName,
                lastName,
                type ?: throw Util.missingProperty("type", "type", reader),
                walletCustodian ?: throw Util.missingProperty("walletCustodian", "walletCustodian", reader),
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateBeneficiaryRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written even when an optional name is null; whether those nulls appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)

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
