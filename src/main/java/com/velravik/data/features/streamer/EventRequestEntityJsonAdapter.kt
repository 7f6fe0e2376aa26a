/*
 * Converts EventRequestEntity to and from JSON for Moshi. fromJson matches each key against a
 * fixed name list and holds the values in locals. It also clears one mask bit for each optional
 * key it sees. The mask then picks either the primary constructor or a cached reflective
 * constructor that applies Kotlin defaults. toJson writes all nine keys in the same order.
 */
package com.velravik.data.features.streamer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventRequestEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventRequestEntity>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_name", "app_type", "id",
      "name", "user_id", "timestamp", "attributes", "meta", "visitor_id")

  /**
   * The built-in string adapter returns null for a JSON null, which is why the required branches
   * turn null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * Map values are typed Any, so Moshi decodes them into its standard types; for example, JSON
   * numbers become Double.
   */
  private val mapAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<EventRequestEntity>? = null

  /**
   * Capacity 40 fits the result exactly: 21 characters of prefix, 18 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EventRequestEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): EventRequestEntity {
    var appName: String? = null
    var appType: String? = null
    var eventId: String? = null
    var eventName: String? = null
    var userId: String? = null
    var timestamp: String? = null
    var attributes: Map<String, Any>? = null
    var meta: Map<String, Any>? = null
    var visitorId: String? = null
    // A cleared bit marks an optional property that was read; all set means defaults are applied
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped along with its value; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required key fails here at once, while an absent required key
        // only fails after endObject.
        0 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "app_name",
              reader)
        }
        1 -> {
          appType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appType", "app_type",
              reader)
        }
        2 -> {
          eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "id",
              reader)
        }
        3 -> {
          eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "name",
              reader)
        }
        4 -> {
          userId = nullableStringAdapter.fromJson(reader)
          // Bits 4 to 8 track user_id through visitor_id; the bit is cleared even when the value
          // read is null.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          attributes = mapAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          meta = mapAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          visitorId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe0f is all ones minus bits 4 to 8, so every optional key appeared; bits 0 to 3 belong
    // to the required parameters and stay set.
    return if (mask == 0xfffffe0f.toInt()) {
      EventRequestEntity(
        appName = appName ?: throw Util.missingProperty("appName", "app_name", reader),
        appType = appType ?: throw Util.missingProperty("appType", "app_type", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "id", reader),
        eventName = eventName ?: throw Util.missingProperty("eventName", "name", reader),
        userId = userId,
        timestamp = timestamp,
        attributes = attributes,
        meta = meta,
        visitorId = visitorId
      )
    } else {
      // The signature is the nine properties, the mask and a marker parameter; a set bit makes the
      // constructor use that parameter's default. If only user_id appeared among the optionals,
      // mask is 0xffffffef and the other four optionals take their defaults.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<EventRequestEntity> =
          this.constructorRef ?:
          EventRequestEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Map::class.java, Map::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        appName ?: throw Util.missingProperty("appName", "app_name", reader),
        appType ?: throw Util.missingProperty("appType", "app_type", reader),
        eventId ?: throw Util.missingProperty("eventId", "id", reader),
        eventName ?: throw Util.missingProperty("eventName", "name", reader),
        userId,
        timestamp,
        attributes,
        meta,
        visitorId,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EventRequestEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_name")
    stringAdapter.toJson(writer, value.appName)
    writer.name("app_type")
    stringAdapter.toJson(writer, value.appType)
    writer.name("id")
    stringAdapter.toJson(writer, value.eventId)
    writer.name("name")
    stringAdapter.toJson(writer, value.eventName)
    // Optional fields are always named; whether a null value is actually emitted depends on the
    // writer's serializeNulls setting.
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value.timestamp)
    writer.name("attributes")
    mapAdapter.toJson(writer, value.attributes)
    writer.name("meta")
    mapAdapter.toJson(writer, value.meta)
    writer.name("visitor_id")
    nullableStringAdapter.toJson(writer, value.visitorId)
    writer.endObject()
  }
}
