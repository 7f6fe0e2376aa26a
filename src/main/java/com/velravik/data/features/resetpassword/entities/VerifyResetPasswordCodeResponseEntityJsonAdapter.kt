/*
 * Parses and writes the code-verification response, whose JSON has "data", "status", "timestamp"
 * and "errorCode" keys, and hands "data" to the payload adapter obtained from Moshi. Parsing keeps
 * each value in a local variable and creates the object through one of two constructors, depending
 * on whether "data" appeared. It then copies status, timestamp and errorCode only for keys that
 * were present. The reflective constructor needed when "data" is missing is fetched once and
 * reused.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyResetPasswordCodeResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyResetPasswordCodeResponseEntity>() {

  /**
   * The index in this list is the selectName result handled below; keys that do not match give -1
   * and are skipped along with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<VerifyResetPasswordCodeDataEntity?> =
      moshi.adapter<VerifyResetPasswordCodeDataEntity?>(VerifyResetPasswordCodeDataEntity::class.java,
      kotlin.collections.emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      kotlin.collections.emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      kotlin.collections.emptySet(), "timestamp")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      kotlin.collections.emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<VerifyResetPasswordCodeResponseEntity>? = null

  override fun fromJson(reader: JsonReader): VerifyResetPasswordCodeResponseEntity {
    var data: VerifyResetPasswordCodeDataEntity? = null
    var status: Boolean? = null
    var statusSet: Boolean = false
    var timestamp: Long? = null
    var timestampSet: Boolean = false
    var errorCode: Int? = null
    var errorCodeSet: Boolean = false
    // Bit mask of parameters that still need defaults. Bit 0 stands for data, so -1 means nothing
    // has been read yet.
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
    val instance: VerifyResetPasswordCodeResponseEntity
    // 0xfffffffe is -2 as an Int, meaning only bit 0 is cleared. A body such as {"data":null}
    // takes this branch and passes null explicitly.
    if (mask0 == 0xfffffffe.toInt()) {
      instance = VerifyResetPasswordCodeResponseEntity(
          data = data
      )
    } else {
      // Missing "data" falls back to the default-argument constructor
      val localConstructor: Constructor<VerifyResetPasswordCodeResponseEntity> = this.constructorRef
          ?: VerifyResetPasswordCodeResponseEntity::class.java.getDeclaredConstructor(VerifyResetPasswordCodeDataEntity::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The arguments are the data value, the mask and a null marker. With bit 0 set, the
      // constructor ignores the passed data and applies its default of null.
      instance = localConstructor.newInstance(data, mask0, null)
    }
    // Assigned after construction because these properties belong to the base class; a JSON null
    // that is present still clears the property.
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
    VerifyResetPasswordCodeResponseEntity: VerifyResetPasswordCodeResponseEntity?,
  ) {
     // Rejects null input; use nullSafe for writes that may be null.
     if(VerifyResetPasswordCodeResponseEntity == null) {
       throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
     }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, VerifyResetPasswordCodeResponseEntity.data)
    writer.name("status")
    statusAdapter.toJson(writer, VerifyResetPasswordCodeResponseEntity.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, VerifyResetPasswordCodeResponseEntity.timestamp)
    writer.name("errorCode")
    intAdapter.toJson(writer, VerifyResetPasswordCodeResponseEntity.errorCode)
    writer.endObject()
  }

  /**
   * Capacity 59 equals the output length: a 21-character prefix, a 37-character type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("VerifyResetPasswordCodeResponseEntity")
          .append(')')
    }
}
