/*
 * Parses and writes PaymentMethodGroupDataEntity. Its only constructor property is
 * paymentMethodGroups, while message, title and error are mutable properties set after
 * construction. fromJson tracks the list key through a mask, like the other adapters, and tracks
 * the three inherited keys through separate boolean flags. The result is built first and the
 * inherited fields are assigned afterwards.
 */
package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodGroupDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMethodGroupDataEntity>() {
  /**
   * selectName returns 0 for paymentMethodGroups and 1 to 3 for message, title and error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "paymentMethodGroups",
      "message",
      "title",
      "error"
  )

  /**
   * Types.newParameterizedType builds List<PaymentMethodGroupEntity>, so each element is read by
   * the group entity's adapter.
   */
  private val nullableListOfPaymentMethodGroupEntityAdapter:
      JsonAdapter<List<PaymentMethodGroupEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodGroupEntity::class.java),
      emptySet(), "paymentMethodGroups")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PaymentMethodGroupDataEntity").append(')') }

  override fun fromJson(reader: JsonReader): PaymentMethodGroupDataEntity {
    var mask0 = -1
    var paymentMethodGroups: List<PaymentMethodGroupEntity>? = null
    var message: String? = null
    // These flags record the inherited keys instead of the mask because those properties are not
    // constructor parameters.
    var messageSet = false
    var title: String? = null
    var titleSet = false
    var error: String? = null
    var errorSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentMethodGroups = nullableListOfPaymentMethodGroupEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        3 -> {
          error = nullableStringAdapter.fromJson(reader)
          errorSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is tracked, so 0xfffffffe means the list key appeared; an object without that key
    // leaves the mask at -1, and the default-arguments constructor supplies the list default.
    val result: PaymentMethodGroupDataEntity = if (mask0 == 0xfffffffe.toInt()) {
      PaymentMethodGroupDataEntity(
          paymentMethodGroups = paymentMethodGroups
      )
    } else {
      val localConstructor: Constructor<PaymentMethodGroupDataEntity> = this.constructorRef ?:
          PaymentMethodGroupDataEntity::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          paymentMethodGroups,
          mask0,
          null
      )
    }
    // Assigning only when the key was present leaves an absent key at whatever DataEntity already
    // holds. An explicit JSON null, as in {"message":null}, still sets the flag and stores null.
    if (messageSet) {
      result.message = message
    }
    if (titleSet) {
      result.title = title
    }
    if (errorSet) {
      result.error = error
    }
    return result
  }

  /**
   * The inherited fields are written alongside the list, so a parsed object written back keeps its
   * message, title and error.
   */
  override fun toJson(writer: JsonWriter, value: PaymentMethodGroupDataEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("paymentMethodGroups")
    nullableListOfPaymentMethodGroupEntityAdapter.toJson(writer, value.paymentMethodGroups)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)

    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<PaymentMethodGroupDataEntity>? = null
}
