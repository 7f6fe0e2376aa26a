/*
 * Converts BatchedRatesDataEntity to and from JSON. Besides items, its only constructor parameter,
 * fromJson reads message, title and error, which the object inherits and which are set after
 * construction. A presence flag for each of these lets absent keys leave the inherited values
 * untouched. The items list is read through a Moshi list adapter built for BatchedRateDataEntity
 * elements.
 */
package com.velravik.data.features.rates.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BatchedRatesDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<BatchedRatesDataEntity>() {
    /**
     * Indices 1 to 3 are inherited properties, not constructor parameters, so they are tracked
     * with Set flags rather than mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "message", "title",
            "error")

    /**
     * Each element is parsed by whatever adapter the Moshi instance supplies for
     * BatchedRateDataEntity.
     */
    private val listAdapter: JsonAdapter<List<BatchedRateDataEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BatchedRateDataEntity::class.java),
            emptySet(), "items")

    /**
     * Shared by message, title and error, which are all nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<BatchedRatesDataEntity>? = null

    override fun fromJson(reader: JsonReader): BatchedRatesDataEntity? {
        reader.beginObject()
        var items: List<BatchedRateDataEntity>? = null
        // Each Set flag separates an absent key from a key present with JSON null; only present
        // keys are copied onto the result.
        var messageSet = false
        var message: String? = null
        var titleSet = false
        var title: String? = null
        var errorSet = false
        var error: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = listAdapter.fromJson(reader)
                    // Clearing bit 0 marks items as supplied, even when its value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                3 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means items appeared. Otherwise mask stays -1 and the synthetic constructor
        // gives items its default null.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BatchedRatesDataEntity(
                    items = items
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BatchedRatesDataEntity> =
                this.constructorRef ?:
                BatchedRatesDataEntity::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                items,
                mask0,
                null
            )
        }
        // Inherited properties are only overwritten when present in the JSON
        if (messageSet) {
            result.message = message
        }
        if (titleSet) {
            result.title = title
        }
        if (errorSet) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: BatchedRatesDataEntity?): Unit = run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Inherited properties are written after items, in the same order they are read.
        writer.beginObject()
        writer.name("items")
        listAdapter.toJson(writer, value_.items)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
    run {
        val it = value_
        stringAdapter.toJson(writer, it.title) }
        writer.name("error")
    run {
        val it = value_
        stringAdapter.toJson(writer, it.error) }
        writer.endObject()
    }

    /**
     * 44 is 21 + 22 + 1 characters of the built string.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BatchedRatesDataEntity").append(')')
    }
}
