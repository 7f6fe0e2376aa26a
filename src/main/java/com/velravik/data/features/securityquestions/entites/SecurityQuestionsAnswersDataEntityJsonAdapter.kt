/*
 * Moshi adapter for SecurityQuestionsAnswersDataEntity that also fills the message, title and
 * error properties, which are set outside the constructor. fromJson collects the constructor
 * values together with a bit mask of which ones were read. It builds the entity through either the
 * plain constructor or the synthetic defaults constructor, then assigns each remaining property
 * only if its key appeared. toJson writes all five names in a fixed order, and JSON null is
 * accepted for every key.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityQuestionsAnswersDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionsAnswersDataEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("question1", "question2", "message", "title", "error")

    /**
     * Typed as nullable and shared by all five fields, so no key is null-checked on reading.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "question1")

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsAnswersDataEntity>? = null

    override fun fromJson(reader: JsonReader): SecurityQuestionsAnswersDataEntity {
        var question1: String? = null
        var question2: String? = null
        // These flags tell an absent key apart from an explicit JSON null, so an absent key leaves
        // the property as the constructed object already had it.
        var message: String? = null
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false
        // One bit per constructor parameter, cleared when the value was read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    question1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    question2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                4 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: SecurityQuestionsAnswersDataEntity
        // -4 is -1 with bits 0 and 1 cleared, meaning both question keys were read, so the plain
        // constructor is enough. If only question1 came in, mask0 is -2, and the still-set bit 1
        // tells the synthetic constructor to use question2's default.
        if (mask0 == -4) {
            result = SecurityQuestionsAnswersDataEntity(question1 = question1, question2 = question2)
        } else {
            // Use the synthetic constructor so that missing parameters take their default values
            val localConstructor: Constructor<SecurityQuestionsAnswersDataEntity> = this.constructorRef
                    ?: SecurityQuestionsAnswersDataEntity::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Arguments are the two values, the mask, and null for the marker parameter. Any value
            // whose bit is still set is ignored in favor of the default.
            result = localConstructor.newInstance(question1, question2, mask0, null)
        }
        return result.apply {
            if (messageSet) {
                this.message = message
            }
            if (titleSet) {
                this.title = title
            }
            if (errorSet) {
                this.error = error
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SecurityQuestionsAnswersDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question1")
        stringAdapter.toJson(writer, value_.question1)
        writer.name("question2")
        stringAdapter.toJson(writer, value_.question2)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(SecurityQuestionsAnswersDataEntity)")
    }

}
