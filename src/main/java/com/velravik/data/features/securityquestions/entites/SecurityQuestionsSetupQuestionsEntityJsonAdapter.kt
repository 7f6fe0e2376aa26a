/*
 * Maps SecurityQuestionsSetupQuestionsEntity to and from a JSON object holding meta and items.
 * Each value is delegated to a nested adapter obtained from the same Moshi instance: one for the
 * meta entity and one for the nested list type. fromJson records which keys it saw in a mask, and
 * the mask decides between the direct constructor and the cached default-argument one. toJson
 * writes meta and then items.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecurityQuestionsSetupQuestionsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityQuestionsSetupQuestionsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meta", "items"
    )

    private val metaAdapter: JsonAdapter<SecurityQuestionsSetupMetaEntity?> = moshi.adapter(SecurityQuestionsSetupMetaEntity::class.java, emptySet(),
        "meta")

    /**
     * Builds the full type List<List<SecurityQuestionsSetupItemEntity>> so that Moshi can choose
     * adapters for the inner lists and their items. List::class.java alone would lose the element
     * types.
     */
    private val itemsAdapter: JsonAdapter<List<List<SecurityQuestionsSetupItemEntity>>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, SecurityQuestionsSetupItemEntity::class.java)), emptySet(),
        "items")

    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsSetupQuestionsEntity>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SecurityQuestionsSetupQuestionsEntity").append(')') }

    override fun fromJson(reader: JsonReader): SecurityQuestionsSetupQuestionsEntity {
        var meta: SecurityQuestionsSetupMetaEntity? = null
        var items: List<List<SecurityQuestionsSetupItemEntity>>? = null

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
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    items = itemsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Equality with 0xFFFFFFFC means bits 0 and 1 were both cleared, so meta and items both
        // appeared in the object.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            SecurityQuestionsSetupQuestionsEntity(
                meta = meta,
                items = items,
            )
        } else {
            // The lookup uses the erased List class for items because reflection matches raw
            // parameter types. The Int slot carries mask0, and the marker slot gets null.
            val localConstructor: Constructor<SecurityQuestionsSetupQuestionsEntity> = this.constructorRef ?:
                SecurityQuestionsSetupQuestionsEntity::class.java.getDeclaredConstructor(SecurityQuestionsSetupMetaEntity::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                meta,
                items,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsSetupQuestionsEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written whether or not their values are null, and a null field is passed
        // to the nested adapter unchanged.
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
