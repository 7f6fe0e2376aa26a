/*
 * Converts SubmitGiftCardDataEntity to and from JSON, covering its own giftCardId and isUsable
 * plus the message, title and error properties inherited from DataEntity. fromJson tracks which
 * keys appeared so that constructor defaults apply only to missing keys, then builds the entity
 * and sets the inherited strings afterwards. toJson writes all five keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitGiftCardDataEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubmitGiftCardDataEntity>() {
  /**
   * Indices returned by selectName: giftCardId 0, isUsable 1, message 2, title 3, error 4.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("giftCardId", "isUsable", "message", "title", "error")

  private val giftCardIdAdapter: JsonAdapter<Long?> =
    moshi.adapter(Long::class.javaObjectType, emptySet(), "giftCardId")

  private val isUsableAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUsable")

  /**
   * Despite its name, this String adapter also reads and writes title and error.
   */
  private val messageAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String =
    buildString(46) { append("GeneratedJsonAdapter(").append("SubmitGiftCardDataEntity")
      .append(')') }

  override fun fromJson(reader: JsonReader): SubmitGiftCardDataEntity {
    reader.beginObject()
    // Locals start at the same defaults as the constructor, but the values actually passed in are
    // chosen by the flags in the constructor call below.
    var giftCardIdNullableString: Long? = 0L
    var isUsableNullableString: Boolean? = false
    var message: String? = null
    var title: String? = null
    var error: String? = null
    // Each flag records that its key appeared, even with a null value.
    var isSetGiftCardId = false
    var isSetIsUsable = false
    var isSetMessage = false
    var isSetTitle = false
    var isSetError = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          giftCardIdNullableString = giftCardIdAdapter.fromJson(reader)
          isSetGiftCardId = true
        }
        1 -> {
          isUsableNullableString = isUsableAdapter.fromJson(reader)
          isSetIsUsable = true
        }
        2 -> {
          message = messageAdapter.fromJson(reader)
          isSetMessage = true
        }
        3 -> {
          title = messageAdapter.fromJson(reader)
          isSetTitle = true
        }
        4 -> {
          error = messageAdapter.fromJson(reader)
          isSetError = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A present key wins even when null: {"giftCardId":null} yields giftCardId null, while {}
    // yields 0 and isUsable false.
    val result = SubmitGiftCardDataEntity(
      giftCardId = if (isSetGiftCardId) {
        giftCardIdNullableString
      } else {
        0L
      },
      isUsable = if (isSetIsUsable) {
        isUsableNullableString
      } else {
        false
      }
    )
    // Inherited strings are assigned only when their key appeared, so absent keys keep the values
    // the entity already has after construction.
    if (isSetMessage) {
      result.message = message
    }
    if (isSetTitle) {
      result.title = title
    }
    if (isSetError) {
      result.error = error
    }
    return result
  }

  /**
   * Writes giftCardId, isUsable, message, title and error in that order, passing nulls on to the
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value: SubmitGiftCardDataEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftCardId")
    giftCardIdAdapter.toJson(writer, value.giftCardId)
    writer.name("isUsable")
    isUsableAdapter.toJson(writer, value.isUsable)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("title")
    messageAdapter.toJson(writer, value.title)
    writer.name("error")
    messageAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
