/*
 * Reads and writes the notification-preferences response with Moshi under the keys data, status,
 * timestamp and errorCode. fromJson builds the entity from data through its constructor. It then
 * assigns the other three fields, which are not constructor parameters, onto the built object.
 * toJson writes all four keys back in a fixed order, using per-type adapters that are resolved
 * once when this adapter is created.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationPreferencesNewResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPreferencesNewResponseEntity>() {
  /**
   * selectName returns the index in this list, so cases 0 to 3 in fromJson must stay aligned with
   * its order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<NotificationPreferencesDataEntity?> =
      moshi.adapter(NotificationPreferencesDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  /**
   * Filled on the first use of the reflective path and reused after that. It is volatile so other
   * threads see the stored value, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<NotificationPreferencesNewResponseEntity>? = null

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("NotificationPreferencesNewResponseEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): NotificationPreferencesNewResponseEntity {
    var data: NotificationPreferencesDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // All bits start set, and a set bit means the matching constructor parameter takes its
    // default. Bit 0 is data, the only parameter.
    var mask0 = -1
    // These flags tell an explicit JSON null apart from a missing key.
    var statusSet: Boolean = false
    var timestampSet: Boolean = false
    var errorCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          statusSet = true
        }
        2 -> {
          timestamp = timestampAdapter.fromJson(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = errorCodeAdapter.fromJson(reader)
          errorCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the data key is present, mask0 becomes 0xfffffffe and the plain constructor is called. If
    // it is absent, mask0 stays -1 and Kotlin's default-arguments constructor gets that mask plus
    // a null marker, so data takes its default of null.
    return if (mask0 == 0xfffffffe.toInt()) {
      NotificationPreferencesNewResponseEntity(
        data = data
      )
    } else {
      val localConstructor: Constructor<NotificationPreferencesNewResponseEntity> =
          this.cachedConstructor ?:
          NotificationPreferencesNewResponseEntity::class.java.getDeclaredConstructor(
          NotificationPreferencesDataEntity::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }.apply {
      // A key missing from the JSON leaves the property as constructed, while an explicit null
      // overwrites it with null.
      if (statusSet) {
        this.status = status
      }
      if (timestampSet) {
        this.timestamp = timestamp
      }
      if (errorCodeSet) {
        this.errorCode = errorCode
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationPreferencesNewResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
