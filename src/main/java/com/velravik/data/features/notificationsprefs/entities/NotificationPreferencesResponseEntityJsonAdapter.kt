/*
 * Reads and writes NotificationPreferencesResponseEntity as JSON with Moshi. The data object is
 * passed to an adapter resolved from the Moshi instance. Status, timestamp and errorCode are
 * inherited properties that the constructor cannot take, so fromJson records which of them
 * appeared and assigns only those after building the object. toJson writes all four names in a
 * fixed order.
 */
package com.velravik.data.features.notificationsprefs.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationPreferencesResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationPreferencesResponseEntity>() {
  /**
   * Index 0 is the constructor's data field and indexes 1 to 3 are the inherited properties,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val nullableNotificationPreferencesDataEntityAdapter:
      JsonAdapter<NotificationPreferencesDataEntity?> = moshi.adapter(
      NotificationPreferencesDataEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  /**
   * The boxed Int and Long types let a JSON null be stored as null instead of failing on a
   * primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationPreferencesResponseEntity)"

  override fun fromJson(reader: JsonReader): NotificationPreferencesResponseEntity {
    var data: NotificationPreferencesDataEntity? = null
    var status: Boolean? = null
    var statusSet: Boolean = false
    var timestamp: Long? = null
    var timestampSet: Boolean = false
    var errorCode: Int? = null
    var errorCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableNotificationPreferencesDataEntityAdapter.fromJson(reader)
        1 -> {
          status = nullableBooleanAdapter.fromJson(reader)
          statusSet = true
        }
        2 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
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
    // A body like {"data":{},"status":true} builds the object with an empty data entity and sets
    // status to true. Timestamp and errorCode keep their existing values because their flags stay
    // false.
    val result = NotificationPreferencesResponseEntity(
        data = data
        )
    result.status = if (statusSet) status else result.status
    result.timestamp = if (timestampSet) timestamp else result.timestamp
    result.errorCode = if (errorCodeSet) errorCode else result.errorCode
    return result
  }

  override fun toJson(writer: JsonWriter, value: NotificationPreferencesResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableNotificationPreferencesDataEntityAdapter.toJson(writer, value.data)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value.status)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value.timestamp)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
