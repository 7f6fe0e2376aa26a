package com.velravik.data.features.sendout.entites

import Ll.I_2
import Ll.r_2
import Ll.u_2
import Ll.w_2
import Ll.z_2
import Nl.e_2
import java.lang.reflect.Constructor

/**
 * Only data is a constructor parameter; status, timestamp and errorCode are set after
 * construction.
 */
class SendoutAddressValidationResponseEntityJsonAdapter(moshi: I_2) :
    r_2<SendoutAddressValidationResponseEntity>() {
  private val options: u_2 = u_2.a("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: r_2<SendoutAddressValidationDataEntity?> =
      moshi.b(SendoutAddressValidationDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: r_2<Boolean?> = moshi.b(Boolean::class.javaObjectType, emptySet(),
      "status")

  private val timestampAdapter: r_2<Long?> = moshi.b(Long::class.javaObjectType, emptySet(),
      "timestamp")

  private val errorCodeAdapter: r_2<Int?> = moshi.b(Int::class.javaObjectType, emptySet(),
      "errorCode")

  /**
   * Looked up on first need; racing threads may each store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SendoutAddressValidationResponseEntity>? = null

  override fun a(reader: w_2): SendoutAddressValidationResponseEntity {
    var data: SendoutAddressValidationDataEntity? = null
    var status: Boolean? = null
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false
    // Starts with all bits set; bit 0 is cleared once data is read, even as null.
    var mask0 = -1
    reader.b()
    while (reader.k()) {
      when (reader.w(options)) {
        -1 -> {
          reader.A()
          reader.Q()
        }
        0 -> {
          data = dataAdapter.a(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = statusAdapter.a(reader)
          statusSet = true
        }
        2 -> {
          timestamp = timestampAdapter.a(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = errorCodeAdapter.a(reader)
          errorCodeSet = true
        }
      }
    }
    reader.e()
    val result: SendoutAddressValidationResponseEntity
    // mask0 of 0xfffffffe means data was present, so the plain constructor applies; otherwise the
    // extra Int carries mask0 and data takes its default.
    if (mask0 == 0xfffffffe.toInt()) {
      result = SendoutAddressValidationResponseEntity(data)
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // This is the first time this JsonAdapter is being invoked, prepare the constructor
        localConstructorRef =
            SendoutAddressValidationResponseEntity::class.java.getDeclaredConstructor(SendoutAddressValidationDataEntity::class.java,
            Int::class.javaPrimitiveType, e_2.c)
        this.constructorRef = localConstructorRef
      }
      result = localConstructorRef.newInstance(data, mask0, null)
    }
    // Only keys that appeared are assigned; a present null overwrites the constructor's value with
    // null.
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

  override fun d(writer: z_2, value_: SendoutAddressValidationResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.g("data")
    dataAdapter.d(writer, value_.data)
    writer.g("status")
    statusAdapter.d(writer, value_.status)
    writer.g("timestamp")
    timestampAdapter.d(writer, value_.timestamp)
    writer.g("errorCode")
    errorCodeAdapter.d(writer, value_.errorCode)
    writer.c()
  }

  /**
   * 60 = 21 for the prefix + 38 for the name + 1 for ')'.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SendoutAddressValidationResponseEntity")
      append(')')
    }

}
