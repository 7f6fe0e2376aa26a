/*
 * Reads and writes SecurityQuestionsSetupDataEntity as a JSON object with the keys questions,
 * message, title and error. questions is the only constructor parameter, and bit 0 of a mask
 * tracks it. The three strings are inherited mutable properties that are assigned after
 * construction, each only if its key appeared. When questions is missing, the object is built
 * through the Kotlin defaults constructor, which is looked up by reflection once and kept in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

/**
 * Generated Moshi adapter for [SecurityQuestionsSetupDataEntity].
 */
class SecurityQuestionsSetupDataEntityJsonAdapter : JsonAdapter<SecurityQuestionsSetupDataEntity> {
    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupDataEntity>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("questions", "message", "title", "error")

    /**
     * The adapter is typed nullable because questions is declared nullable in the entity.
     */
    private val questionsAdapter: JsonAdapter<SecurityQuestionsSetupQuestionsEntity?>

    /**
     * message, title and error all share this adapter.
     */
    private val stringAdapter: JsonAdapter<String?>

    constructor(moshi: Moshi) {
        this.questionsAdapter = moshi.adapter(SecurityQuestionsSetupQuestionsEntity::class.java, emptySet(), "questions")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "message")
    }

    override fun fromJson(reader: JsonReader): SecurityQuestionsSetupDataEntity? {
        var mask0 = -1
        var _questions: SecurityQuestionsSetupQuestionsEntity? = null
        var _message: String? = null
        var _messageSet = false
        var _title: String? = null
        var _titleSet = false
        var _error: String? = null
        var _errorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present questions key clears bit 0 even when its value is JSON null, turning
                // -1 into -2.
                0 -> { _questions = questionsAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { _message = stringAdapter.fromJson(reader); _messageSet = true }
                2 -> { _title = stringAdapter.fromJson(reader); _titleSet = true }
                3 -> { _error = stringAdapter.fromJson(reader); _errorSet = true }
                -1 -> {
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and its value after it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: SecurityQuestionsSetupDataEntity
        // Example: {"message":"x"} leaves mask0 at -1, so this test fails, the defaults
        // constructor builds the object with questions as null, and message is assigned
        // afterwards.
        if (mask0 == 0x1.inv()) {
            result = SecurityQuestionsSetupDataEntity(
                _questions,
            )
        } else {
            // Absent parameters are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SecurityQuestionsSetupDataEntity> = this.constructorRef
                ?: SecurityQuestionsSetupDataEntity::class.java.getDeclaredConstructor(
                    SecurityQuestionsSetupQuestionsEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask goes in as the int argument and null as the marker argument, in the same
            // order as the getDeclaredConstructor lookup above.
            result = localConstructor.newInstance(
                _questions,
                mask0,
                null,
            )
        }
        // Assignments happen after construction and only for keys that were read, so missing keys
        // keep the values the constructor set.
        if (_messageSet) {
            result.message = _message
        }
        if (_titleSet) {
            result.title = _title
        }
        if (_errorSet) {
            result.error = _error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsSetupDataEntity?) {
        // A null entity throws here, so nullable values need the adapter wrapped with nullSafe().
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("questions")
        questionsAdapter.toJson(
            writer,
            value_.questions,
        )
        writer.name("message")
        stringAdapter.toJson(
            writer,
            value_.message,
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.name("error")
        stringAdapter.toJson(
            writer,
            value_.error,
        )
        writer.endObject()
    }

    public override fun toString(): String = HashCombiner.build(54, "GeneratedJsonAdapter(SecurityQuestionsSetupDataEntity)")
}
