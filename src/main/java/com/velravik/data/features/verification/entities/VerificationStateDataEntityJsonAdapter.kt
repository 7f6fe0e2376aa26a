/*
 * Reads and writes VerificationStateDataEntity with Moshi by matching field names against a fixed
 * option list. fromJson walks the object once, storing each known key in a local and clearing one
 * bit of mask0 for each constructor parameter it sees. It then builds the entity with the plain
 * constructor, or, if a parameter was absent, with Kotlin's defaults constructor, which is found
 * once by reflection and cached in constructorRef. The message, title and error keys are not
 * constructor parameters, so they are assigned on the built instance, and only when present.
 * toJson writes all eight names in a fixed order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VerificationStateDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationStateDataEntity>() {
    /**
     * Key order fixes the index that selectName returns, and the when branches in fromJson depend
     * on it. Indexes 0 to 4 are constructor parameters and 5 to 7 are properties set after
     * construction, so reordering this list without the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "rejectReason",
        "forced",
        "allowed",
        "triesLeft",
        "message",
        "title",
        "error"
    )

    /**
     * Shared by status and triesLeft; the boxed Integer type lets a JSON null come through as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "status"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "rejectReasons"
    )

    /**
     * Shared by forced and allowed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "forced"
    )

    /**
     * Shared by message, title and error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    /**
     * Filled on the first read that misses a constructor parameter; Volatile makes the stored
     * reference visible to other threads, and a concurrent first read simply repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VerificationStateDataEntity>? = null

    override fun fromJson(reader: JsonReader): VerificationStateDataEntity? {
        var status: Int? = null
        var rejectReasons: List<String>? = null
        var forced: Boolean? = null
        var allowed: Boolean? = null
        var attemptsLeft: Int? = null
        // The Val flags separate a key that was present with a null value from a key that was
        // absent, so an absent message, title or error leaves whatever value the instance already
        // holds.
        var errorVal = false
        var error: String? = null
        var title: String? = null
        var titleVal = false
        var message: String? = null
        var messageVal = false

        // All 32 bits start set, and each of the five constructor parameters owns one low bit that
        // is cleared when its key is read; a bit still set afterwards means that parameter takes
        // its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // name, so unknown keys are ignored instead of failing the read.
                    reader.skipValue()
                }
                0 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as supplied; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    rejectReasons = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    forced = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    allowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    attemptsLeft = nullableIntAdapter.fromJson(reader)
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
        val localConstructor: Constructor<VerificationStateDataEntity>
        // 0xffffffe0 is -1 with the five low bits cleared, meaning all five parameters appeared.
        // Example: {"status":1,"forced":true} leaves mask0 at 0xfffffffa, with bits 1, 3 and 4
        // still set, so the else branch runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return VerificationStateDataEntity(
                status,
                rejectReasons,
                forced,
                allowed,
                attemptsLeft
            ).apply {
                if (messageVal) this.message = message
                if (titleVal) this.title = title
                if (errorVal) this.error = error
            }
        } else {
            // Looks up the synthetic constructor Kotlin emits for default arguments: the five
            // parameter types, then an int bitmask and the marker type. Storing the result lets
            // later reads skip the reflection.
            localConstructor = this.constructorRef ?: VerificationStateDataEntity::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }

        // Passes mask0 as the bitmask and null in the marker slot; the constructor gives each
        // parameter whose bit is set its declared default, which is null for all five.
        val localInstance = localConstructor.newInstance(
            status,
            rejectReasons,
            forced,
            allowed,
            attemptsLeft,
            mask0,
            null
        )

        // Repeats the assignment done in the direct branch, so that message, title and error are
        // treated the same on both paths.
        return localInstance.apply {
            if (messageVal) this.message = message
            if (titleVal) this.title = title
            if (errorVal) this.error = error
        }
    }

    /**
     * Accepts only a non-null value. Every name is written, and whether a null value's name
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: VerificationStateDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)

        // Writes the key rejectReason to match the read side, although the property is named
        // rejectReasons.
        writer.name("rejectReason")
        nullableListOfStringAdapter.toJson(writer, value.rejectReasons)

        writer.name("forced")
        nullableBooleanAdapter.toJson(writer, value.forced)

        writer.name("allowed")
        nullableBooleanAdapter.toJson(writer, value.allowed)

        writer.name("triesLeft")
        nullableIntAdapter.toJson(writer, value.attemptsLeft)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VerificationStateDataEntity)"
    }
}
