/*
 * Reads and writes LightningErrorAttributesResponse with the keys amount, userID and
 * invoiceAmount, all as nullable strings. fromJson clears one mask bit per constructor key it
 * reads. If every key arrived, it calls the constructor directly; otherwise the cached
 * default-arguments constructor fills in the missing ones. toJson writes all three keys in order.
 */
package com.velravik.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LightningErrorAttributesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LightningErrorAttributesResponse>() {
  /**
   * Indices 0, 1 and 2 map to mask bits 1, 2 and 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "userID", "invoiceAmount")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<LightningErrorAttributesResponse>? = null

  override fun fromJson(reader: JsonReader): LightningErrorAttributesResponse {
    var amount: String? = null
    var userId: String? = null
    var invoiceAmount: String? = null
    // A cleared bit marks a constructor parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          invoiceAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys read, the mask is -1 with bits 1, 2 and 4 cleared, which is -8. An
    // object holding only userID leaves -3, so amount and invoiceAmount keep their defaults.
    if (mask0 == -8) {
      return LightningErrorAttributesResponse(
          amount = amount,
          userId = userId,
          invoiceAmount = invoiceAmount
      )
    } else {
      // Missing parameters take their defaults through the synthetic constructor
      val localConstructor: Constructor<LightningErrorAttributesResponse> = this.constructorRef
          ?: LightningErrorAttributesResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask's set bits tell the synthetic constructor which arguments to replace with
      // defaults, and the final null fills its marker parameter.
      return localConstructor.newInstance(amount, userId, invoiceAmount, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LightningErrorAttributesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("userID")
    stringAdapter.toJson(writer, value.userId)
    writer.name("invoiceAmount")
    stringAdapter.toJson(writer, value.invoiceAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LightningErrorAttributesResponse").append(')')
    }
}
