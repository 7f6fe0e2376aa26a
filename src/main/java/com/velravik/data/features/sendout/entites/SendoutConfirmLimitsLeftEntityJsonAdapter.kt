/*
 * Reads and writes SendoutConfirmLimitsLeftEntity as a JSON object with fiatAmount, cryptoAmount
 * and percent keys via Moshi. fromJson fills locals from the nested String and Int adapters and
 * marks each key it sees in mask0. It then uses the direct constructor when all three keys
 * appeared and the cached defaults constructor otherwise. toJson writes the three keys in that
 * order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutConfirmLimitsLeftEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutConfirmLimitsLeftEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fiatAmount", "cryptoAmount",
      "percent")

  /**
   * The same non-null String adapter decodes both amount keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fiatAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "percent")

  @Volatile
  private var constructorRef: Constructor<SendoutConfirmLimitsLeftEntity>? = null

  override fun fromJson(reader: JsonReader): SendoutConfirmLimitsLeftEntity {
    var fiatAmount: String? = null
    var cryptoAmount: String? = null
    // Kept non-null so the reflective call can pass it to the primitive Int parameter even when
    // the key is absent.
    var percent: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the three keys throws; only a missing key leads to the default.
          fiatAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiatAmount",
              "fiatAmount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cryptoAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cryptoAmount",
              "cryptoAmount", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          percent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    val result: SendoutConfirmLimitsLeftEntity
    // Example: an object with only fiatAmount leaves mask0 at 0xfffffffe, so the defaults
    // constructor runs with bits 1 and 2 set, giving cryptoAmount an empty string and percent 0.
    if (mask0 == 0xfffffff8.toInt()) {
      result = SendoutConfirmLimitsLeftEntity(fiatAmount!!, cryptoAmount!!, percent!!)
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // This is the first time this JsonAdapter is being invoked, prepare the constructor
        localConstructorRef =
            SendoutConfirmLimitsLeftEntity::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      result = localConstructorRef.newInstance(fiatAmount, cryptoAmount, percent, mask0, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SendoutConfirmLimitsLeftEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fiatAmount")
    stringAdapter.toJson(writer, value_.fiatAmount)
    writer.name("cryptoAmount")
    stringAdapter.toJson(writer, value_.cryptoAmount)
    writer.name("percent")
    intAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SendoutConfirmLimitsLeftEntity")
      append(')')
    }
}
