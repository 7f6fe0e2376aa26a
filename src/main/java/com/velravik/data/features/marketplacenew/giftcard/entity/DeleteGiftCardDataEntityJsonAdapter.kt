/*
 * Converts DeleteGiftCardDataEntity to and from JSON by hand, reading and writing the three
 * inherited string properties message, title and error through one shared String adapter. fromJson
 * collects values into locals and then copies them onto a freshly constructed entity, while toJson
 * writes the same three keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteGiftCardDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteGiftCardDataEntity>() {
  /**
   * Key order fixes the indices returned by selectName: message is 0, title is 1, error is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

  /**
   * A single nullable String adapter serves all three keys, since they share one type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeleteGiftCardDataEntity").append(')') }

  override fun fromJson(reader: JsonReader): DeleteGiftCardDataEntity {
    reader.beginObject()
    var localMessage: String? = null
    var localTitle: String? = null
    var localError: String? = null
    // These flags separate a key that is absent from one sent as JSON null: only keys actually
    // present overwrite the value the entity already has after construction.
    var isSetMessage = false
    var isSetTitle = false
    var isSetError = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localMessage = stringAdapter.fromJson(reader)
          isSetMessage = true
        }
        1 -> {
          localTitle = stringAdapter.fromJson(reader)
          isSetTitle = true
        }
        2 -> {
          localError = stringAdapter.fromJson(reader)
          isSetError = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next key, so extra server
          // fields are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built with its no-argument constructor first; properties are assigned afterwards because
    // they are mutable members of DataEntity, not constructor parameters.
    val _result = DeleteGiftCardDataEntity()
    if (isSetMessage) {
      _result.message = localMessage
    }
    if (isSetTitle) {
      _result.title = localTitle
    }
    if (isSetError) {
      _result.error = localError
    }
    return _result
  }

  /**
   * Always emits message, title and error in that order, passing null values on to the String
   * adapter.
   */
  override fun toJson(writer: JsonWriter, `value`: DeleteGiftCardDataEntity?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, `value`.message)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("error")
    stringAdapter.toJson(writer, `value`.error)
    writer.endObject()
  }
}
