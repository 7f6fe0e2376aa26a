/*
 * Reads and writes the SMS verification-code response as a JSON object with "data", "status",
 * "timestamp" and "errorCode" keys. fromJson first stores each known key in a local variable. It
 * then builds the object through a constructor chosen by a bit mask that records whether "data"
 * was read. Only after that does it assign the base-class properties whose keys were present. The
 * reflective default-argument constructor is looked up on first need and kept in constructorRef.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmsVerificationCodeResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmsVerificationCodeResponseEntity>() {

  /**
   * The order of this list sets the branch indices in fromJson: 0 is data, 1 is status, 2 is
   * timestamp and 3 is errorCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<SmsVerificationCodeDataEntity?> =
      moshi.adapter<SmsVerificationCodeDataEntity?>(SmsVerificationCodeDataEntity::class.java,
      kotlin.collections.emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      kotlin.collections.emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      kotlin.collections.emptySet(), "timestamp")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      kotlin.collections.emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<SmsVerificationCodeResponseEntity>? = null

  override fun fromJson(reader: JsonReader): SmsVerificationCodeResponseEntity {
    var data: SmsVerificationCodeDataEntity? = null
    var status: Boolean? = null
    // The *Set flags tell an absent key from an explicit JSON null: a null that is present still
    // overwrites the property, while an absent key leaves its starting value.
    var statusSet: Boolean = false
    var timestamp: Long? = null
    var timestampSet: Boolean = false
    var errorCode: Int? = null
    var errorCodeSet: Boolean = false
    // Each set bit means "use the default for this parameter", so starting at -1 marks every
    // parameter as defaulted until it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                  data = dataAdapter.fromJson(reader)
                  // Bit 0 cleared: "data" was read, so its default is not needed
                  mask0 = mask0 and 0xfffffffe.toInt()
                }
        1 -> {
                  status = statusAdapter.fromJson(reader)
                  statusSet = true
                }
        2 -> {
                  timestamp = longAdapter.fromJson(reader)
                  timestampSet = true
                }
        3 -> {
                  errorCode = intAdapter.fromJson(reader)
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
    val instance: SmsVerificationCodeResponseEntity
    // This equals -2 only when "data" was read, so the plain constructor gets the parsed value
    // even when that value is null.
    if (mask0 == 0xfffffffe.toInt()) {
      instance = SmsVerificationCodeResponseEntity(
          data = data
      )
    } else {
      // Missing "data" falls back to the default-argument constructor
      val localConstructor: Constructor<SmsVerificationCodeResponseEntity> = this.constructorRef ?:
          SmsVerificationCodeResponseEntity::class.java.getDeclaredConstructor(SmsVerificationCodeDataEntity::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With bit 0 still set, the constructor uses the default for data. For example,
      // {"status":true} gives data = null, and status is then set to true below.
      instance = localConstructor.newInstance(data, mask0, null)
    }
    if (statusSet) {
      instance.status = status
    }
    if (timestampSet) {
      instance.timestamp = timestamp
    }
    if (errorCodeSet) {
      instance.errorCode = errorCode
    }
    return instance
  }

  override fun toJson(
    writer: JsonWriter,
    SmsVerificationCodeResponseEntity: SmsVerificationCodeResponseEntity?,
  ) {
     // Null input is rejected; callers that must write null wrap this adapter with nullSafe.
     if(SmsVerificationCodeResponseEntity == null) {
       throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
     }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, SmsVerificationCodeResponseEntity.data)
    writer.name("status")
    statusAdapter.toJson(writer, SmsVerificationCodeResponseEntity.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, SmsVerificationCodeResponseEntity.timestamp)
    writer.name("errorCode")
    intAdapter.toJson(writer, SmsVerificationCodeResponseEntity.errorCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SmsVerificationCodeResponseEntity")
          .append(')')
    }
}
