/*
 * Converts VerificationStatusDataEntity to and from JSON with Moshi. fromJson reads each known key
 * into a local and clears one mask0 bit for each list parameter it sees. It then builds the entity
 * directly when all three lists appeared, or otherwise through the cached Kotlin defaults
 * constructor. The message, title and error properties are set on the result only when their keys
 * were present, and toJson writes all six keys in one fixed order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VerificationStatusDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationStatusDataEntity>() {
    /**
     * Indexes 0 to 2 are the list parameters and 3 to 5 are the properties set after construction;
     * the when in fromJson relies on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "passed",
        "allowed",
        "next",
        "message",
        "title",
        "error"
    )

    /**
     * One adapter serves all three lists, and each element is decoded by whatever adapter Moshi
     * resolves for KycVerificationTypeEntity.
     */
    private val nullableListOfKycVerificationTypeEntityAdapter: JsonAdapter<List<KycVerificationTypeEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KycVerificationTypeEntity::class.java
            ), emptySet(), "passed"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    /**
     * Set after the first reflective lookup and reused afterwards; Volatile makes the stored
     * reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<VerificationStatusDataEntity>? = null

    override fun fromJson(reader: JsonReader): VerificationStatusDataEntity? {
        var passed: List<KycVerificationTypeEntity>? = null
        var allowed: List<KycVerificationTypeEntity>? = null
        var next: List<KycVerificationTypeEntity>? = null
        // Each Val flag records that its key was seen, even with a null value, so an absent key
        // leaves the instance's property as it is.
        var errorVal = false
        var title: String? = null
        var titleVal = false
        var error: String? = null
        var message: String? = null
        var messageVal = false
        // Bits 0, 1 and 2 stand for passed, allowed and next; a bit still set after the loop
        // selects that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed and ignored, which keeps the reader positioned on
                    // the next name.
                    reader.skipValue()
                }
                0 -> {
                    passed = nullableListOfKycVerificationTypeEntityAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so it counts as supplied.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    allowed = nullableListOfKycVerificationTypeEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    next = nullableListOfKycVerificationTypeEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageVal = true
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleVal = true
                }
                5 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorVal = true
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<VerificationStatusDataEntity>
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. Example: {"passed":[]} leaves 0xfffffffe, so
        // the else branch runs and allowed and next take their null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return VerificationStatusDataEntity(
                passed,
                allowed,
                next
            ).apply {
                if (messageVal) this.message = message
                if (titleVal) this.title = title
                if (errorVal) this.error = error
            }
        } else {
            // The three List parameters, then the int mask and the marker type, select Kotlin's
            // defaults constructor.
            localConstructor = this.constructorRef
                ?: VerificationStatusDataEntity::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        }

        // The marker slot takes null; mask0 tells the constructor which lists to default.
        val localInstance = localConstructor.newInstance(
            passed,
            allowed,
            next,
            mask0,
            null
        )

        // The post-construction assignments match the direct branch, so both paths give the same
        // result.
        return localInstance.apply {
            if (messageVal) this.message = message
            if (titleVal) this.title = title
            if (errorVal) this.error = error
        }
    }

    /**
     * Throws on a null value; callers that may pass null need the nullSafe() wrapper named in the
     * exception.
     */
    override fun toJson(writer: JsonWriter, value: VerificationStatusDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("passed")
        nullableListOfKycVerificationTypeEntityAdapter.toJson(writer, value.passed)

        writer.name("allowed")
        nullableListOfKycVerificationTypeEntityAdapter.toJson(writer, value.allowed)

        writer.name("next")
        nullableListOfKycVerificationTypeEntityAdapter.toJson(writer, value.next)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VerificationStatusDataEntity)"
    }
}
