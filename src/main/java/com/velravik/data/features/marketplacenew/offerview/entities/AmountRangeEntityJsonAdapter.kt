/*
 * Converts AmountRangeEntity to and from JSON with Moshi. fromJson walks the object once, matches
 * each key against the options table by index and hands each value to one of the per-type adapters
 * built in the constructor. toJson writes the four keys in a fixed order. Only isPredefined is
 * required: a JSON null or an absent key for it raises an error, while the other three fields stay
 * null when absent.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AmountRangeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmountRangeEntity>() {
  /**
   * The order of these names fixes the indices that selectName returns and the when branches below
   * match, so reordering names without renumbering the branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("fiatAmountRangeMax", "fiatAmountRangeMin", "isPredefined",
          "predefinedAmount")

  /**
   * One nullable-string adapter is shared by both fiat bounds.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fiatAmountRangeMax")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPredefined")

  /**
   * Built as a parameterized List<String> type so that list elements are read as strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "predefinedAmount")

  override fun fromJson(reader: JsonReader): AmountRangeEntity {
    var fiatAmountRangeMax: String? = null
    var fiatAmountRangeMin: String? = null
    // Nullable here so that a key that never appeared (null) can be told apart from a real false
    // when the entity is built.
    var isPredefined: Boolean? = null
    var predefinedAmount: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for any key that is
      // not listed.
      when (reader.selectName(options)) {
        0 -> fiatAmountRangeMax = nullableStringAdapter.fromJson(reader)
        1 -> fiatAmountRangeMin = nullableStringAdapter.fromJson(reader)
        // A JSON null for isPredefined is rejected at once, with the property named in the error,
        // rather than kept as null.
        2 -> isPredefined = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPredefined", "isPredefined", reader)
        3 -> predefinedAmount = nullableListOfStringAdapter.fromJson(reader)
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
    // Example: {"isPredefined":false} yields both bounds and the list as null, while {} fails here
    // with a missing-property error because isPredefined is still null.
    return AmountRangeEntity(
        fiatAmountRangeMax = fiatAmountRangeMax,
        fiatAmountRangeMin = fiatAmountRangeMin,
        isPredefined = isPredefined ?: throw Util.missingProperty("isPredefined", "isPredefined",
            reader),
        predefinedAmount = predefinedAmount
    )
  }

  override fun toJson(writer: JsonWriter, value_: AmountRangeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fiatAmountRangeMax")
    nullableStringAdapter.toJson(writer, value_.fiatAmountRangeMax)
    writer.name("fiatAmountRangeMin")
    nullableStringAdapter.toJson(writer, value_.fiatAmountRangeMin)
    writer.name("isPredefined")
    booleanAdapter.toJson(writer, value_.isPredefined)
    writer.name("predefinedAmount")
    nullableListOfStringAdapter.toJson(writer, value_.predefinedAmount)
    writer.endObject()
  }

  /**
   * The capacity 39 is 21 + 17 + 1, the exact length of the built string.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AmountRangeEntity").append(')') }
}
