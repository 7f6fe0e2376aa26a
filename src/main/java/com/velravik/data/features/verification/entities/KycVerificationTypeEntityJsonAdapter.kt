/*
 * Converts KycVerificationTypeEntity to and from a JSON object with the keys type, status,
 * rejectReason, attempts and limit, reading each value through an adapter fetched from Moshi when
 * this adapter is constructed. fromJson records the keys it saw in a bit mask. When all five keys
 * appear it calls the primary constructor; otherwise it calls, by reflection, the constructor
 * Kotlin provides for default arguments, so absent parameters take their declared defaults. That
 * constructor is looked up on first need and then cached.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KycVerificationTypeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KycVerificationTypeEntity>() {

    /**
     * Position in this list is the index that selectName returns, so reordering it means changing
     * the when branches and their mask bits together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "status",
            "rejectReason",
            "attempts",
            "limit"
        )

    /**
     * Shared by both type and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(),
            "rejectReasons"
        )

    /**
     * The boxed Integer type lets this adapter return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "attempts"
        )

    private val nullableKycVerificationLimitEntityAdapter:
            JsonAdapter<KycVerificationLimitEntity?> =
        moshi.adapter(
            KycVerificationLimitEntity::class.java,
            emptySet(),
            "limit"
        )

    /**
     * Volatile so a constructor cached by one thread is seen by other threads. Two threads racing
     * may both look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<KycVerificationTypeEntity>? = null

    override fun fromJson(reader: JsonReader): KycVerificationTypeEntity? {
        reader.beginObject()
        var typeValue: String? = null
        var statusValue: String? = null
        var rejectReasonsValue: List<String>? = null
        var attemptsValue: Int? = null
        var limitValue: KycVerificationLimitEntity? = null
        // Starts with all bits set. Reading a key clears its bit (type 1, status 2, rejectReason
        // 4, attempts 8, limit 16), and the bits still set tell the defaults constructor which
        // parameters to default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->  {
                    typeValue = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as given rather than defaulted.
                    mask = mask and 1.inv()
                }

                1 -> {
                    statusValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    rejectReasonsValue = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    attemptsValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    limitValue = nullableKycVerificationLimitEntityAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five properties were read; otherwise the defaults constructor fills in the missing ones.
        return if (mask == 31.inv()) {
            // Reached only when mask is -1 with its five low bits cleared, which is -32. With only
            // type and limit present, mask is -18 and the else branch runs.
            com.velravik.data.features.verification.entities.KycVerificationTypeEntity(
                type = typeValue,
                status = statusValue,
                rejectReasons = rejectReasonsValue,
                attempts = attemptsValue,
                limit = limitValue
            )
        } else {
            // The parameters are the five properties, then the int mask and a marker argument,
            // matching the constructor Kotlin provides for default arguments.
            val localConstructor = constructorRef ?: run {
                val createdConstructor =
                    com.velravik.data.features.verification.entities.KycVerificationTypeEntity::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaObjectType,
                            KycVerificationLimitEntity::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                constructorRef = createdConstructor
                createdConstructor
            }
            localConstructor.newInstance(
                typeValue,
                statusValue,
                rejectReasonsValue,
                attemptsValue,
                limitValue,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: KycVerificationTypeEntity?
    ) {
        // Null values are rejected here; wrapping the adapter with nullSafe handles them before
        // this point.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("rejectReason")
        nullableListOfStringAdapter.toJson(writer, value.rejectReasons)
        writer.name("attempts")
        nullableIntAdapter.toJson(writer, value.attempts)
        writer.name("limit")
        nullableKycVerificationLimitEntityAdapter.toJson(writer, value.limit)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the result: 21 for the prefix with its parenthesis,
     * 25 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("KycVerificationTypeEntity")
        append(')')
    }
}
