/*
 * Converts PushNotificationRequestEntity to and from a JSON object with Moshi, using delegate
 * String adapters taken from the Moshi instance passed in. fromJson reads keys in any order into
 * local variables and skips unknown keys. It builds the entity only after the object ends, so a
 * missing required key is reported at that point. toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.pushnotification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushNotificationRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotificationRequestEntity>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the
   * numbered branches in fromJson; -1 means an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "push_token", "platform",
      "topic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pushToken")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PushNotificationRequestEntity").append(')') }

  override fun fromJson(reader: JsonReader): PushNotificationRequestEntity {
    var userId: String? = null
    var pushToken: String? = null
    var platform: String? = null
    var topic: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with an explicit null fails here at once, while an absent user_id,
        // platform or topic only fails in the constructor call below; a repeated key keeps its
        // last value.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)

        1 -> pushToken = nullableStringAdapter.fromJson(reader)

        2 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                "platform", reader)
        3 -> topic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PushNotificationRequestEntity(userId ?: throw Util.missingProperty("userId", "user_id",
        reader), pushToken, platform ?: throw Util.missingProperty("platform", "platform", reader),
        topic ?: throw Util.missingProperty("topic", "topic", reader))
  }

  override fun toJson(writer: JsonWriter, value_: PushNotificationRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("push_token")
    nullableStringAdapter.toJson(writer, value_.pushToken)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.endObject()
  }
}
