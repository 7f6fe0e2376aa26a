/*
 * Reads and writes CaptchaResponseEntity as JSON through Moshi. fromJson hands the nested data
 * object to an adapter resolved from the same Moshi instance. It then assigns status, timestamp
 * and errorCode after construction, only for keys that were present. No key is required, so {}
 * yields an entity whose data is null. toJson writes the four keys in options order, delegating
 * each value to its field adapter.
 */
package com.velravik.data.features.captcha.model

class CaptchaResponseEntityJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Any>()
  {
    /**
     * Positions 0 to 3 match the when branches in fromJson, and any other key makes selectName
     * return -1.
     */
    val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    /**
     * This adapter is looked up once here and reused for every nested data object that is read or
     * written.
     */
    val dataAdapter: com.squareup.moshi.JsonAdapter<CaptchaDataEntity?> = moshi.adapter<CaptchaDataEntity?>(CaptchaDataEntity::class.java, emptySet(), "data")

    val statusAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "status")

    val timestampAdapter: com.squareup.moshi.JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "timestamp")

    val errorCodeAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Any? {
      var data_: CaptchaDataEntity? = null
      var status_: Boolean? = null
      var timestamp: Long? = null
      var errorCode: Int? = null
      // The flags separate a key sent as null, which assigns null, from an absent key, which keeps
      // whatever value the entity already had.
      var status_set: Int = 0
      var timestamp_set: Int = 0
      var errorCode_set: Int = 0
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            // skipValue consumes an unknown key's whole value, including nested arrays or objects,
            // so the loop resumes at the next name.
            reader.skipValue()
          }
          0 -> {
            data_ = dataAdapter.fromJson(reader)
          }
          1 -> {
            status_ = statusAdapter.fromJson(reader)
            status_set = 1
          }
          2 -> {
            timestamp = timestampAdapter.fromJson(reader)
            timestamp_set = 1
          }
          3 -> {
            errorCode = errorCodeAdapter.fromJson(reader)
            errorCode_set = 1
          }
        }
      }
      reader.endObject()
      return CaptchaResponseEntity(
        data = data_
      ).apply {
        if (status_set != 0) {
          this.status = status_
        }
        if (timestamp_set != 0) {
          this.timestamp = timestamp
        }
        if (errorCode_set != 0) {
          this.errorCode = errorCode
        }
      }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Any?): Unit {
      if (value_ == null) {
        throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // A non-null value of any other type throws ClassCastException here.
      var value_ = value_ as CaptchaResponseEntity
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

    /**
     * The capacity of 43 equals 21 prefix characters plus 21 for the class name plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CaptchaResponseEntity").append(')')
    }
  }
