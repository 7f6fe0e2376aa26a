/*
 * Serializes SecurityQuestionsSetupQuestionsRequestEntity as a JSON object whose keys are the
 * strings "1", "2" and "3", mapped to the properties first, second and third. A single adapter for
 * SecurityQuestionsSetupQuestionRequestEntity handles all three values. fromJson clears one mask
 * bit per recognized key and uses the plain constructor only when all three keys appeared. toJson
 * emits the three keys in numeric order.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityQuestionsSetupQuestionsRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionsSetupQuestionsRequestEntity>() {
    /**
     * The options hold the JSON names, not the property names, so index 0 means key "1", index 1
     * means "2" and index 2 means "3".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "1", "2", "3"
    )

    /**
     * This adapter is shared by first, second and third because they have the same type.
     */
    private val questionAdapter: JsonAdapter<SecurityQuestionsSetupQuestionRequestEntity?> = moshi.adapter(SecurityQuestionsSetupQuestionRequestEntity::class.java, emptySet(),
        "first")

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupQuestionsRequestEntity>? = null

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupQuestionsRequestEntity").append(')') }

    override fun fromJson(reader: JsonReader): SecurityQuestionsSetupQuestionsRequestEntity {
        var first: SecurityQuestionsSetupQuestionRequestEntity? = null
        var second: SecurityQuestionsSetupQuestionRequestEntity? = null
        var third: SecurityQuestionsSetupQuestionRequestEntity? = null

        // Each cleared bit marks a field read from JSON; fields left set take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    first = questionAdapter.fromJson(reader)
                    // Key "1" clears bit 0, "2" clears bit 1 and "3" clears bit 2, whatever order
                    // they arrive in, and a repeated key overwrites the earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    second = questionAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    third = questionAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // When keys "1", "2" and "3" are all present, mask0 goes from -1 to -8, which is
        // 0xFFFFFFF8.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            SecurityQuestionsSetupQuestionsRequestEntity(
                first = first,
                second = second,
                third = third,
            )
        } else {
            // If, say, only "2" is present, mask0 is -3 (binary ...11111101). Bits 0 and 2 are
            // still set, so the default-argument constructor gives first and third their null
            // defaults.
            val localConstructor: Constructor<SecurityQuestionsSetupQuestionsRequestEntity> = this.constructorRef ?:
                SecurityQuestionsSetupQuestionsRequestEntity::class.java.getDeclaredConstructor(SecurityQuestionsSetupQuestionRequestEntity::class.java, SecurityQuestionsSetupQuestionRequestEntity::class.java, SecurityQuestionsSetupQuestionRequestEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                first,
                second,
                third,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsSetupQuestionsRequestEntity?) {
        if (value == null) {
            // A null entity is rejected here, so callers that may hold null need the nullSafe()
            // wrapper that the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        questionAdapter.toJson(writer, value.first)
        writer.name("2")
        questionAdapter.toJson(writer, value.second)
        writer.name("3")
        questionAdapter.toJson(writer, value.third)
        writer.endObject()
    }
}
