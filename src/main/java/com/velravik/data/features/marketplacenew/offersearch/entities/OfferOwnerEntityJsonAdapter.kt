/*
 * Converts an offer owner between JSON and OfferOwnerEntity, reusing one adapter per value type
 * across all fields of that type. fromJson gathers six optional constructor fields plus message,
 * title and error, which are not constructor parameters and are assigned to the built entity
 * afterwards. toJson writes all nine names in a fixed order.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OfferOwnerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferOwnerEntity>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "feedback",
      "isOnline", "lastSeen", "lastSeenString", "totalTrades", "message", "title", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val feedbackAdapter: JsonAdapter<OfferFeedbackEntity?> =
      moshi.adapter(OfferFeedbackEntity::class.java, emptySet(), "feedback")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOnline")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastSeen")

  /**
   * 38 is the exact length: 21 prefix characters, 16 for the name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OfferOwnerEntity").append(')') }

  public override fun fromJson(reader: JsonReader): OfferOwnerEntity {
    var username: String? = null
    var feedback: OfferFeedbackEntity? = null
    var isOnline: Boolean? = null
    var lastSeen: Long? = null
    var lastSeenString: String? = null
    var totalTrades: Long? = null
    var message: String? = null
    // Each _isSet flag tells an absent key from one sent as null: {"message":null} sets the flag
    // and later writes null into the entity, while a missing key leaves the entity's existing
    // value untouched.
    var message_isSet = false
    var title: String? = null
    var title_isSet = false
    var error: String? = null
    var error_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No branch rejects null, so {"username":null,"totalTrades":null} parses to an entity with
        // both null; a repeated key keeps its last value.
        0 -> username = stringAdapter.fromJson(reader)
        1 -> feedback = feedbackAdapter.fromJson(reader)
        2 -> isOnline = booleanAdapter.fromJson(reader)
        3 -> lastSeen = longAdapter.fromJson(reader)
        4 -> lastSeenString = stringAdapter.fromJson(reader)
        5 -> totalTrades = longAdapter.fromJson(reader)
        6 -> {
          message = stringAdapter.fromJson(reader)
          message_isSet = true
        }
        7 -> {
          title = stringAdapter.fromJson(reader)
          title_isSet = true
        }
        8 -> {
          error = stringAdapter.fromJson(reader)
          error_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built only after endObject, so message, title and error, which the constructor does not
    // take, have to be applied to the finished object below.
    val entity = OfferOwnerEntity(
        username = username,
        feedback = feedback,
        isOnline = isOnline,
        lastSeen = lastSeen,
        lastSeenString = lastSeenString,
        totalTrades = totalTrades
    )
    if (message_isSet) {
      entity.message = message
    }
    if (title_isSet) {
      entity.title = title
    }
    if (error_isSet) {
      entity.error = error
    }
    return entity
  }

  public override fun toJson(writer: JsonWriter, value_: OfferOwnerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("feedback")
    feedbackAdapter.toJson(writer, value_.feedback)
    writer.name("isOnline")
    booleanAdapter.toJson(writer, value_.isOnline)
    writer.name("lastSeen")
    longAdapter.toJson(writer, value_.lastSeen)
    writer.name("lastSeenString")
    stringAdapter.toJson(writer, value_.lastSeenString)
    writer.name("totalTrades")
    longAdapter.toJson(writer, value_.totalTrades)
    // These three are written even though they never pass through the constructor; a null reaches
    // the string adapter as null, and whether the name then appears depends on the writer's
    // serializeNulls setting.
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
