/*
 * Converts VerificationDataEntity to and from JSON with Moshi. Reading walks the object key by
 * key, matches each name against the fixed options list, and decodes the value with one of four
 * delegate adapters chosen by field type. A bitmask records which of the six constructor values
 * were seen. That mask decides between calling the constructor directly and calling a
 * default-filling constructor, which is found by reflection and then cached. message, title and
 * error are not constructor arguments: they are assigned on the built object afterwards, and only
 * for keys present in the input. Writing emits all nine keys in the same order as options.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerificationDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationDataEntity>() {

    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the when branches in fromJson, from documentTypeRequired at 0 to error at 8; reordering
     * one side alone would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentTypeRequired",
        "personalNameInformationRequired",
        "idTypes",
        "docTypes",
        "idExamples",
        "docExamples",
        "message",
        "title",
        "error",
    )

    /**
     * One adapter serves both boolean fields. In the same way, idTypesAdapter decodes idTypes and
     * docTypes, idExamplesAdapter decodes idExamples and docExamples, and stringAdapter decodes
     * message, title and error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "documentTypeRequired")
    private val idTypesAdapter: JsonAdapter<List<IdDocTypeEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            IdDocTypeEntity::class.java
        ),
        emptySet(),
        "idTypes",
    )
    private val idExamplesAdapter: JsonAdapter<List<TypeExampleEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TypeExampleEntity::class.java
        ),
        emptySet(),
        "idExamples",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    /**
     * Caches the reflective constructor lookup across calls. Two threads racing here may both look
     * it up, and the later write just replaces an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VerificationDataEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VerificationDataEntity" + ")"
    }

    /**
     * Each value waits in a nullable local until the object ends, so a key repeated in the input
     * keeps its last value; a repeat also leaves its mask bit cleared.
     */
    override fun fromJson(reader: JsonReader): VerificationDataEntity {
        var _documentTypeRequired: Boolean? = null
        var _personalNameInformationRequired: Boolean? = null
        var _idTypes: List<IdDocTypeEntity>? = null
        var _docTypes: List<IdDocTypeEntity>? = null
        var _idExamples: List<TypeExampleEntity>? = null
        var _docExamples: List<TypeExampleEntity>? = null
        var _message: String? = null
        var _title: String? = null
        var _error: String? = null

        // One cleared bit per constructor parameter present in the JSON; set bits mean defaults are used.
        var mask: Int = -1
        // These flags separate an absent key from one read from the input, so only keys actually
        // read overwrite the properties on the built object.
        var messageSet = false
        var titleSet = false
        var errorSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed before the loop can read the
                    // next key, so unknown keys are ignored rather than breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _documentTypeRequired = booleanAdapter.fromJson(reader)
                    // Bit 0 stands for documentTypeRequired; the next five branches clear bits 1
                    // to 5 for the following constructor parameters in order, six bits in all.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    _personalNameInformationRequired = booleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    _idTypes = idTypesAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    _docTypes = idTypesAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    _idExamples = idExamplesAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    _docExamples = idExamplesAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    _message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                7 -> {
                    _title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                8 -> {
                    _error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()

        // 0xffffffc0 is -1 with the low six bits cleared, meaning all six constructor values
        // appeared. Example: if only documentTypeRequired and idTypes appear, mask becomes
        // 0xffffffff and not 0x1 and not 0x4 = 0xfffffffa, which fails this test; the reflective
        // path then runs with bits 1, 3, 4 and 5 still set.
        val result = if (mask == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            VerificationDataEntity(
                _documentTypeRequired,
                _personalNameInformationRequired,
                _idTypes,
                _docTypes,
                _idExamples,
                _docExamples,
            )
        } else {
            // Looks up the constructor that fills in default arguments: the six values, then the
            // Int mask, then the marker type. This list must match the entity's constructor, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructor = this.constructorRef ?: VerificationDataEntity::class.java
                .getDeclaredConstructor(
                    java.lang.Boolean::class.java,
                    java.lang.Boolean::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { this.constructorRef = it }
            // Each parameter whose bit is still set gets its declared default instead of the null
            // local; the trailing null fills the marker argument.
            constructor.newInstance(
                _documentTypeRequired,
                _personalNameInformationRequired,
                _idTypes,
                _docTypes,
                _idExamples,
                _docExamples,
                mask,
                null,
            )
        }.apply {
            // Assigned after construction, so an absent key leaves whatever value the object
            // already holds for that property.
            if (messageSet) this.message = _message
            if (titleSet) this.title = _title
            if (errorSet) this.error = _error
        }
        return result
    }

    /**
     * Writes the nine keys in options order, using the same delegate adapters as reading; a null
     * entity throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VerificationDataEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("documentTypeRequired")
        booleanAdapter.toJson(writer, value.documentTypeRequired)
        writer.name("personalNameInformationRequired")
        booleanAdapter.toJson(writer, value.personalNameInformationRequired)
        writer.name("idTypes")
        idTypesAdapter.toJson(writer, value.idTypes)
        writer.name("docTypes")
        idTypesAdapter.toJson(writer, value.docTypes)
        writer.name("idExamples")
        idExamplesAdapter.toJson(writer, value.idExamples)
        writer.name("docExamples")
        idExamplesAdapter.toJson(writer, value.docExamples)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
