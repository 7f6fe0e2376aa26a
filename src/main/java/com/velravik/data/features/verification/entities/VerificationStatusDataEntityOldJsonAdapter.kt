/*
 * Converts VerificationStatusDataEntityOld to and from JSON with Moshi, handing each channel
 * object to the nested VerificationStateDataEntity adapter. fromJson reads known keys into locals
 * and clears one mask0 bit for each of the five channel parameters it meets. It then calls the
 * plain constructor if all five appeared, or otherwise a reflectively found defaults constructor
 * cached in constructorRef. The message, title and error properties are assigned afterwards, only
 * for keys that were present. toJson writes every key in the order of the options list.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VerificationStatusDataEntityOldJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationStatusDataEntityOld>() {
    /**
     * The position in this list is the index matched in fromJson: 0 to 4 are the channels in
     * constructor order, and 5 to 7 are set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "emailVerification",
        "phoneVerification",
        "idVerification",
        "documentVerification",
        "videoVerification",
        "message",
        "title",
        "error"
    )

    /**
     * A single adapter decodes all five channels, so a change to how VerificationStateDataEntity
     * is read applies to each of them.
     */
    private val nullableVerificationStateDataEntityAdapter:
        JsonAdapter<VerificationStateDataEntity?> =
        moshi.adapter(
            VerificationStateDataEntity::class.java, emptySet(),
            "emailVerificationState"
        )

    /**
     * Shared by message, title and error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    /**
     * Cached Kotlin defaults constructor, filled the first time a channel key is missing; Volatile
     * publishes the reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<VerificationStatusDataEntityOld>? = null

    override fun fromJson(reader: JsonReader): VerificationStatusDataEntityOld? {
        var emailVerificationState: VerificationStateDataEntity? = null
        var phoneVerificationState: VerificationStateDataEntity? = null
        var idVerificationState: VerificationStateDataEntity? = null
        var documentVerificationState: VerificationStateDataEntity? = null
        var videoVerificationState: VerificationStateDataEntity? = null
        // The Val flags mark keys that were present, even with a null value; an absent key leaves
        // the property untouched.
        var messageVal = false
        var message: String? = null
        var titleVal = false
        var title: String? = null
        var errorVal = false
        var error: String? = null

        // Starts with every bit set; bits 0 to 4 map to email, phone, id, document and video, and
        // each stays set until its key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unknown key are skipped so that the next
                    // hasNext and selectName calls start at a name.
                    reader.skipValue()
                }
                0 -> {
                    emailVerificationState =
                        nullableVerificationStateDataEntityAdapter.fromJson(reader)
                    // The bit is cleared whatever the nested value is, including null; if a key
                    // repeats, the later object replaces the earlier one.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    phoneVerificationState =
                        nullableVerificationStateDataEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    idVerificationState =
                        nullableVerificationStateDataEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    documentVerificationState =
                        nullableVerificationStateDataEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    videoVerificationState =
                        nullableVerificationStateDataEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageVal = true
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleVal = true
                }
                7 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorVal = true
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<VerificationStatusDataEntityOld>
        // Equal to 0xffffffe0 only when all five low bits were cleared. Example:
        // {"emailVerification":{},"phoneVerification":{}} leaves 0xfffffffc, so the id, document
        // and video channels fall to the else branch and get their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return VerificationStatusDataEntityOld(
                emailVerificationState,
                phoneVerificationState,
                idVerificationState,
                documentVerificationState,
                videoVerificationState
            ).apply {
                if (messageVal) this.message = message
                if (titleVal) this.title = title
                if (errorVal) this.error = error
            }
        } else {
            // Parameter types are the five channel classes, then the int bitmask and the marker
            // type, which together name the synthetic defaults constructor.
            localConstructor = this.constructorRef
                ?: VerificationStatusDataEntityOld::class.java.getDeclaredConstructor(
                    VerificationStateDataEntity::class.java,
                    VerificationStateDataEntity::class.java,
                    VerificationStateDataEntity::class.java,
                    VerificationStateDataEntity::class.java,
                    VerificationStateDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        }
        // Bits still set in mask0 make the constructor substitute null for those channels; the
        // marker argument is null.
        val localInstance = localConstructor.newInstance(
            emailVerificationState,
            phoneVerificationState,
            idVerificationState,
            documentVerificationState,
            videoVerificationState,
            mask0,
            null
        )

        // Applies message, title and error the same way as the direct branch, so both construction
        // paths return equal results for equal input.
        return localInstance.apply {
            if (messageVal) this.message = message
            if (titleVal) this.title = title
            if (errorVal) this.error = error
        }
    }

    /**
     * A null value throws rather than writing JSON null; wrapping the adapter with nullSafe()
     * handles null instead.
     */
    override fun toJson(writer: JsonWriter, value: VerificationStatusDataEntityOld?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each channel is written under its JSON key rather than its property name, so the output
        // can be read back by fromJson.
        writer.name("emailVerification")
        nullableVerificationStateDataEntityAdapter.toJson(writer, value.emailVerificationState)

        writer.name("phoneVerification")
        nullableVerificationStateDataEntityAdapter.toJson(writer, value.phoneVerificationState)

        writer.name("idVerification")
        nullableVerificationStateDataEntityAdapter.toJson(writer, value.idVerificationState)

        writer.name("documentVerification")
        nullableVerificationStateDataEntityAdapter.toJson(writer, value.documentVerificationState)

        writer.name("videoVerification")
        nullableVerificationStateDataEntityAdapter.toJson(writer, value.videoVerificationState)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * Names the entity type, which helps identify this adapter in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(VerificationStatusDataEntityOld)"
    }
}
