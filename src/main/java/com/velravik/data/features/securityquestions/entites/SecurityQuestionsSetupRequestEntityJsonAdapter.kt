/*
 * Reads and writes SecurityQuestionsSetupRequestEntity, a JSON object with the single key
 * questions. The value under that key is handed to the adapter for
 * SecurityQuestionsSetupQuestionsRequestEntity. The mask has only one meaningful bit. The plain
 * constructor runs when questions is present, and the cached reflective constructor applies the
 * default otherwise.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityQuestionsSetupRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionsSetupRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "questions"
    )

    private val questionsAdapter: JsonAdapter<SecurityQuestionsSetupQuestionsRequestEntity?> = moshi.adapter(SecurityQuestionsSetupQuestionsRequestEntity::class.java, emptySet(),
        "questions")

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupRequestEntity>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupRequestEntity").append(')') }

    override fun fromJson(reader: JsonReader): SecurityQuestionsSetupRequestEntity {
        var questions: SecurityQuestionsSetupQuestionsRequestEntity? = null

        // A cleared bit marks the field as read from JSON; otherwise it takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Any other key is skipped along with its value, including nested objects.
                    reader.skipValue()
                }
                0 -> {
                    questions = questionsAdapter.fromJson(reader)
                    // Assigning 0xFFFFFFFE outright equals -1 with bit 0 cleared, since no other
                    // bit is ever touched, and repeating the key gives the same mask.
                    mask0 = 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // If questions is absent, mask0 stays -1 and execution falls to the reflective branch.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            SecurityQuestionsSetupRequestEntity(
                questions = questions,
            )
        } else {
            // The lookup signature is the one field type, the Int mask and Kotlin's
            // default-argument marker. The constructor found is kept in constructorRef for later
            // calls.
            val localConstructor: Constructor<SecurityQuestionsSetupRequestEntity> = this.constructorRef ?:
                SecurityQuestionsSetupRequestEntity::class.java.getDeclaredConstructor(SecurityQuestionsSetupQuestionsRequestEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                questions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsSetupRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        questionsAdapter.toJson(writer, value.questions)
        writer.endObject()
    }
}
