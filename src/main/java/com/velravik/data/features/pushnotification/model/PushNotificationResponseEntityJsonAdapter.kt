/*
 * Reads and writes PushNotificationResponseEntity as a JSON object through Moshi, using one
 * nullable String adapter for all seven fields. fromJson collects values in locals and records in
 * a bit mask which keys appeared. If all of them did, it calls the constructor directly; otherwise
 * it reflects on the default-argument constructor so that absent fields get their declared
 * defaults. That constructor is looked up once and cached for later calls. toJson writes all seven
 * keys in a fixed order and rejects a null entity.
 */
package com.velravik.data.features.pushnotification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.Volatile
import java.lang.reflect.Constructor

class PushNotificationResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushNotificationResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "push_token",
      "device_uuid", "platform", "topic", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Two threads may both look the constructor up, but each stores an equal result, so a race only
   * costs a repeated lookup; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<PushNotificationResponseEntity>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PushNotificationResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): PushNotificationResponseEntity {
    var id: String? = null
    var userId: String? = null
    var pushToken: String? = null
    var deviceUuid: String? = null
    var platform: String? = null
    var topic: String? = null
    var status: String? = null
    reader.beginObject()
    // Starts with all bits set; each branch clears the bit for its parameter index (id is bit 0,
    // up to status at bit 6) when the key appears, even if its value is null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          pushToken = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          deviceUuid = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          platform = stringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          topic = stringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          status = stringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, meaning every key appeared. With only id and
    // status present, mask is -1 & ~1 & ~64 = -66, so the else branch runs.
    if (mask == -128) {

      return PushNotificationResponseEntity(
        id = id,
        userId = userId,
        pushToken = pushToken,
        deviceUuid = deviceUuid,
        platform = platform,
        topic = topic,
        status = status
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          PushNotificationResponseEntity::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The set bits in mask tell the constructor which parameters to replace with their defaults;
      // the trailing null fills the marker parameter that only identifies this constructor.
      return localConstructor.newInstance(id, userId, pushToken, deviceUuid, platform, topic, status,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushNotificationResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("push_token")
    stringAdapter.toJson(writer, value_.pushToken)
    writer.name("device_uuid")
    stringAdapter.toJson(writer, value_.deviceUuid)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
