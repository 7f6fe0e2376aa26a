/*
 * Reads and writes SecurityQuestionsSetupItemEntity as a JSON object with the keys id and text.
 * Both are constructor parameters, so fromJson tracks them in bits 0 and 1 of a mask. It calls the
 * constructor directly only when both keys were seen, and otherwise it uses the reflective
 * defaults constructor cached in constructorRef. toJson writes both keys in that order.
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
 * Generated Moshi adapter for [SecurityQuestionsSetupItemEntity].
 */
class SecurityQuestionsSetupItemEntityJsonAdapter : JsonAdapter<SecurityQuestionsSetupItemEntity> {
    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupItemEntity>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    private val stringAdapter: JsonAdapter<String?>

    constructor(moshi: Moshi) {
        // A single String adapter serves both id and text.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    }

    override fun fromJson(reader: JsonReader): SecurityQuestionsSetupItemEntity? {
        var _id: String? = null
        var _text: String? = null
        // Bit 0 stands for id and bit 1 for text, so -1, with all bits set, means neither has been
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { _id = stringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { _text = stringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                -1 -> {
                    // An unknown name is left unconsumed by selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x3.inv() is -4, where both bits are cleared. Example: when only id is present, mask0 is
        // -2, so the defaults constructor runs and text takes its default of null.
        if (mask0 == 0x3.inv()) {
            return SecurityQuestionsSetupItemEntity(
                _id,
                _text,
            )
        } else {
            // Absent parameters are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SecurityQuestionsSetupItemEntity> = this.constructorRef
                ?: SecurityQuestionsSetupItemEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments are id, text, mask and the null marker, matching the parameter types
            // passed to getDeclaredConstructor.
            return localConstructor.newInstance(
                _id,
                _text,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsSetupItemEntity?) {
        // A null entity throws here, so callers that allow nulls wrap the adapter with nullSafe().
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value_.id,
        )
        writer.name("text")
        stringAdapter.toJson(
            writer,
            value_.text,
        )
        writer.endObject()
    }

    public override fun toString(): String = HashCombiner.build(54, "GeneratedJsonAdapter(SecurityQuestionsSetupItemEntity)")
}
