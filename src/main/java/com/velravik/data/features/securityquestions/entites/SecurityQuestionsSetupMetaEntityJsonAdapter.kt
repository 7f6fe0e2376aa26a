/*
 * Converts SecurityQuestionsSetupMetaEntity to and from JSON with Moshi's streaming reader and
 * writer. fromJson reads each known key through one shared Int? adapter and clears that key's bit
 * in a mask. The mask then chooses between the plain constructor and a cached reflective one that
 * applies defaults. toJson writes all three keys in a fixed order.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityQuestionsSetupMetaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionsSetupMetaEntity>() {
    /**
     * Key order sets the indices that selectName returns (count 0, offset 1, limit 2), and these
     * match the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count", "offset", "limit"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "count")

    /**
     * Holds the default-argument constructor after its first lookup. Threads that race may each
     * look it up, and they get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupMetaEntity>? = null

    /**
     * Capacity 54 equals the result's length: a 21-character prefix, the 32-character class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupMetaEntity").append(')') }

    override fun fromJson(reader: JsonReader): SecurityQuestionsSetupMetaEntity {
        var count: Int? = null
        var offset: Int? = null
        var limit: Int? = null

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
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    limit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 0, 1 and 2 gives 0xFFFFFFF8, so this branch runs only
        // when all three keys were present.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            SecurityQuestionsSetupMetaEntity(
                count = count,
                offset = offset,
                limit = limit,
            )
        } else {
            // Any missing key lands here; for example, reading only count leaves 0xFFFFFFFE. Every
            // default is null, so the result matches what the plain constructor would give.
            val localConstructor: Constructor<SecurityQuestionsSetupMetaEntity> = this.constructorRef ?:
                SecurityQuestionsSetupMetaEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                count,
                offset,
                limit,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsSetupMetaEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value.offset)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.endObject()
    }
}
