/*
 * Converts OfferBankAccountEntity to and from JSON with Moshi. It covers the two constructor
 * fields plus the message, title and error properties that the entity inherits. fromJson collects
 * all five keys in one pass and builds the entity from the two required ones. It then assigns the
 * inherited ones afterwards, because they are not constructor parameters. toJson writes the same
 * five keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferBankAccountEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferBankAccountEntity>() {
  /**
   * Indices 0 to 4 follow this order and must match the when branches; the last three names are
   * the inherited properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("bankAccountId", "bankName", "message", "title", "error")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "bankAccountId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankName")

  /**
   * One nullable-string adapter is shared by message, title and error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): OfferBankAccountEntity {
    var bankAccountId: Long? = null
    var bankName: String? = null
    var message: String? = null
    // Each Set flag records that its key appeared, even with a JSON null, which the value alone
    // could not show.
    var messageSet = false
    var title: String? = null
    var titleSet = false
    var error: String? = null
    var errorSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either required field is rejected at once, with that field named in the
        // error.
        0 -> bankAccountId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bankAccountId", "bankAccountId", reader)
        1 -> bankName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bankName", "bankName", reader)
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        4 -> {
          error = nullableStringAdapter.fromJson(reader)
          errorSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, including nested objects or arrays, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws a missing-property error if either required key never appeared; the inherited values
    // are applied only after construction succeeds.
    val result = OfferBankAccountEntity(
        bankAccountId = bankAccountId ?: throw Util.missingProperty("bankAccountId", "bankAccountId", reader),
        bankName = bankName ?: throw Util.missingProperty("bankName", "bankName", reader)
    )
    // Inherited fields are only overwritten when present in the JSON.
    if (messageSet) {
      // Example: {"bankAccountId":1,"bankName":"A","message":null} sets messageSet, so message is
      // assigned null here, while title and error keep the values the new entity already had.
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

  override fun toJson(writer: JsonWriter, value_: OfferBankAccountEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankAccountId")
    longAdapter.toJson(writer, value_.bankAccountId)
    writer.name("bankName")
    stringAdapter.toJson(writer, value_.bankName)
    // The inherited properties are written after the constructor fields, in the same order that
    // fromJson recognizes them.
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * The capacity 44 is 21 + 22 + 1, the exact length of the built string.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OfferBankAccountEntity").append(')') }
}
