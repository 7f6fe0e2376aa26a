/*
 * Reads and writes PaymentMethodGroupResponseEntity JSON with Moshi. fromJson matches each key
 * against options, decodes its value with the matching typed adapter, and records in mask0 whether
 * the constructor parameter data was seen. It builds the entity through the plain constructor, or
 * through a reflected defaults constructor cached in constructorRef when data was absent. status,
 * timestamp and errorCode are assigned afterwards, and toJson passes all four values to the
 * writer, nulls included.
 */
package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class PaymentMethodGroupResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMethodGroupResponseEntity>() {
  /**
   * The position of each name here is the selectName result handled in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<PaymentMethodGroupDataEntity?> =
      moshi.adapter(PaymentMethodGroupDataEntity::class.java, emptySet(), "data")

  /**
   * These boxed adapters let a JSON null decode to null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "errorCode")

  /**
   * Filled lazily. Two threads may both look the constructor up, and either result works the same.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentMethodGroupResponseEntity>? = null

  override fun fromJson(reader: JsonReader): PaymentMethodGroupResponseEntity {
    var data: PaymentMethodGroupDataEntity? = null
    var status: Boolean? = null
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false
    // Starts with all bits set. Bit 0 stands for data and is cleared once the key is read, even if
    // its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = dataAdapter.fromJson(reader)
          // Clear the bit so the constructor keeps this value instead of its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = booleanAdapter.fromJson(reader)
          // The flag separates an absent key, which leaves the property as constructed, from an
          // explicit null, which overwrites it.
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
      }
    }
    reader.endObject()

    val result: PaymentMethodGroupResponseEntity
    // Example: input {"data":{...}} gives -1 and 0xfffffffe = 0xfffffffe and takes the direct
    // call. Input {} leaves -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      result = PaymentMethodGroupResponseEntity(
        data = data
        )
    } else {
      val localConstructorRef = constructorRef
      val constructorToUse:Constructor<PaymentMethodGroupResponseEntity>
      if (localConstructorRef == null) {
        // The extra Int and marker parameters select the constructor Kotlin emits for default
        // arguments. The set bit in mask0 makes it use the default for data.
        constructorToUse =
          PaymentMethodGroupResponseEntity::class.java.getDeclaredConstructor(
            com.velravik.data.features.marketplace.entites.PaymentMethodGroupDataEntity::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorToUse
      } else {
        constructorToUse = localConstructorRef
      }
      result = constructorToUse.newInstance(
        data,
      mask0,
      null
      )
    }
    // Properties outside the constructor are set only when present in the JSON.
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

  override fun toJson(writer: JsonWriter, value: PaymentMethodGroupResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("errorCode")
    intAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PaymentMethodGroupResponseEntity").append(')') }
}
