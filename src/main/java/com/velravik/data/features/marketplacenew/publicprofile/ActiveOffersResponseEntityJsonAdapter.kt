/*
 * Reads and writes ActiveOffersResponseEntity as a JSON object. Only data is a constructor
 * argument, and it is parsed by the ActiveOffersDataEntity adapter obtained from Moshi. status,
 * timestamp and errorCode are decoded as nullable boxed values and assigned to the built object
 * afterwards. Each of those three keeps an isSet flag, so an absent key leaves the property as
 * construction left it, while an explicit null overwrites it. toJson writes all four keys in a
 * fixed order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ActiveOffersResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveOffersResponseEntity>() {
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ActiveOffersResponseEntity").append(')')
  }

  /**
   * selectName returns 0 for data, 1 for status, 2 for timestamp and 3 for errorCode, matching the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<ActiveOffersDataEntity> =
      moshi.adapter(ActiveOffersDataEntity::class.java, emptySet(), "data")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, so a JSON null decodes to null here
   * rather than being rejected.
   */
  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  public override fun fromJson(reader: JsonReader): ActiveOffersResponseEntity {
    var _reader: JsonReader = reader

    var tmpData0_safe_receiver: ActiveOffersDataEntity? = null
    // The flag is needed because the value alone cannot tell an absent key from one sent as null:
    // both leave it null.
    var tmpStatus_isSet: Boolean = false
    var tmpStatus1_value: Boolean? = null
    var tmpTimestamp_isSet: Boolean = false
    var tmpTimestamp2_value: Long? = null
    var tmpErrorCode_isSet: Boolean = false
    var tmpErrorCode3_value: Int? = null

    reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> tmpData0_safe_receiver = dataAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("data_",
            "data", _reader)
        1 -> {
          tmpStatus1_value = statusAdapter.fromJson(_reader)
          tmpStatus_isSet = true
        }
        2 -> {
          tmpTimestamp2_value = timestampAdapter.fromJson(_reader)
          tmpTimestamp_isSet = true
        }
        3 -> {
          tmpErrorCode3_value = errorCodeAdapter.fromJson(_reader)
          tmpErrorCode_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    val _result: ActiveOffersResponseEntity = ActiveOffersResponseEntity(
      data =  tmpData0_safe_receiver ?: throw Util.missingProperty("data_", "data", reader)
    )
    // Example: {"data":{...},"errorCode":null} sets errorCode to null but leaves status and
    // timestamp untouched.
    if (tmpStatus_isSet) {
      _result.status = tmpStatus1_value
    }
    if (tmpTimestamp_isSet) {
      _result.timestamp = tmpTimestamp2_value
    }
    if (tmpErrorCode_isSet) {
      _result.errorCode = tmpErrorCode3_value
    }
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveOffersResponseEntity?): Unit {
    var _writer: JsonWriter = writer
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("data")
    dataAdapter.toJson(_writer, value_.data)

    // A null status is still handed to the writer. A Moshi JsonWriter with serializeNulls off then
    // drops the name and the value together.
    _writer.name("status")
    val tmpStatus0 = value_.status
    statusAdapter.toJson(_writer, tmpStatus0)

    _writer.name("timestamp")
    val tmpTimestamp1 = value_.timestamp
    timestampAdapter.toJson(_writer, tmpTimestamp1)

    _writer.name("errorCode")
    val tmpErrorCode2 = value_.errorCode
    errorCodeAdapter.toJson(_writer, tmpErrorCode2)

    _writer.endObject()
  }
}
