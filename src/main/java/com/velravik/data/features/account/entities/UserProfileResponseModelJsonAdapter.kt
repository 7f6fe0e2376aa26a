/*
 * Reads and writes UserProfileResponseModel as a JSON object with the keys data, status, timestamp
 * and errorCode. fromJson walks the object once, skipping unknown keys. It passes "data" to the
 * constructor and records with flags which of the other three keys appeared. It then sets those
 * inherited properties on the built object only when their key was present. toJson always writes
 * all four names in a fixed order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileResponseModel>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<ProfileResponseDataEntity?> =
      moshi.adapter(ProfileResponseDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  /**
   * The reflective constructor is looked up on first use and reused; volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UserProfileResponseModel>? = null

  override fun fromJson(reader: JsonReader): UserProfileResponseModel {
    var data: ProfileResponseDataEntity? = null
    var status: Boolean? = null
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false
    // Bit 0 set means "data" was not seen and should take its declared default; -1 has every bit
    // set, and -2 clears only bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = -2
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
    val result: UserProfileResponseModel
    // The mask is -2 only when the "data" key was read, and then the ordinary constructor
    // suffices.
    if (mask0 == -2) {
      result = UserProfileResponseModel(
          data = data
      )
    } else {
      // Missing properties are filled in by the synthetic default-arguments constructor
      val localConstructor: Constructor<UserProfileResponseModel> = this.constructorRef
          ?: UserProfileResponseModel::class.java.getDeclaredConstructor(
              ProfileResponseDataEntity::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With the mask still -1, the synthetic constructor applies the default for data; the
      // trailing null fills the marker parameter.
      result = localConstructor.newInstance(data, mask0, null)
    }
    // A flag is used instead of a null check so that an explicit JSON null overwrites the
    // inherited value, while an absent key leaves it untouched.
    if (statusSet) {
      result.status = status
    }
    if (timestampSet) {
      result.timestamp = timestamp
    }
    if (errorCodeSet) {
      result.errorCode = errorCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserProfileResponseModel?) {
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

  /**
   * The capacity of 46 is 21 characters for "GeneratedJsonAdapter(", 24 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserProfileResponseModel").append(')') }}
