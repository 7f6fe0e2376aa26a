/*
 * Moshi adapter for SecurityQuestionsAnswersRequestEntity. fromJson reads answer1 and answer2 and
 * records in mask0 which keys it saw. When both were present it uses the direct constructor;
 * otherwise it uses the cached synthetic defaults constructor. toJson writes both names every
 * time, unknown keys are skipped on reading, and null values are accepted.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityQuestionsAnswersRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionsAnswersRequestEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("answer1", "answer2")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "answer1")

    /**
     * Looked up on the first input that lacks a key and kept for later calls. It is stored without
     * locking, so parallel first calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsAnswersRequestEntity>? = null

    override fun fromJson(reader: JsonReader): SecurityQuestionsAnswersRequestEntity {
        var answer1: String? = null
        var answer2: String? = null
        // One bit per constructor parameter, cleared when the value was read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    answer1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    answer2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -4. An object such as {"answer1":"a"} leaves mask0 at -2, so it
        // falls through to the synthetic constructor.
        if (mask0 == -4) {
            return SecurityQuestionsAnswersRequestEntity(answer1 = answer1, answer2 = answer2)
        }
        // Use the synthetic constructor so that missing parameters take their default values
        val localConstructor: Constructor<SecurityQuestionsAnswersRequestEntity> = this.constructorRef
                ?: SecurityQuestionsAnswersRequestEntity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The parameter types passed to getDeclaredConstructor above must match the two String
        // parameters, the Int mask and the marker, or the lookup fails at run time. Null is passed
        // for the marker.
        return localConstructor.newInstance(answer1, answer2, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SecurityQuestionsAnswersRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer1")
        nullableStringAdapter.toJson(writer, value_.answer1)
        writer.name("answer2")
        nullableStringAdapter.toJson(writer, value_.answer2)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(SecurityQuestionsAnswersRequestEntity)")
    }

}
