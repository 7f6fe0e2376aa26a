/*
 * Reads and writes SecurityQuestionsSetupQuestionRequestEntity as a JSON object with the string
 * fields id and answer. Both fields go through one String? adapter. fromJson tracks which keys
 * appeared in a two-bit mask. It builds the entity directly when both appeared, and otherwise
 * through a lazily cached constructor that fills in defaults.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityQuestionsSetupQuestionRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionsSetupQuestionRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "answer"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupQuestionRequestEntity>? = null

    /**
     * Capacity 65 is the exact length: 21 prefix characters, 43 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupQuestionRequestEntity").append(')') }

    override fun fromJson(reader: JsonReader): SecurityQuestionsSetupQuestionRequestEntity {
        var id: String? = null
        var answer: String? = null

        // Each cleared bit marks a field read from JSON; fields left set take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 for a key other than id or answer, so the key and its
                    // whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // This clears bit 1; after both keys, mask0 is -1 & ~1 & ~2 = -4, which is the
                    // 0xFFFFFFFC checked below.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    answer = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            SecurityQuestionsSetupQuestionRequestEntity(
                id = id,
                answer = answer,
            )
        } else {
            // Reached when id or answer is absent; for example, reading only id leaves -2. The
            // default-argument constructor takes the values, the mask and a null marker, and it
            // sets each field whose bit is still 1 to its default.
            val localConstructor: Constructor<SecurityQuestionsSetupQuestionRequestEntity> = this.constructorRef ?:
                SecurityQuestionsSetupQuestionRequestEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                answer,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsSetupQuestionRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.endObject()
    }
}
