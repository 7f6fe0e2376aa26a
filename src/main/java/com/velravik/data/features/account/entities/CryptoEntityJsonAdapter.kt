/*
 * Converts CryptoEntity to and from a JSON object with an optional numeric balance. fromJson
 * tracks in bit 0 of a mask whether balance appeared. It builds the entity directly if balance was
 * present and through a cached reflective defaults constructor if not. toJson writes the single
 * balance key.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CryptoEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balance")

  /**
   * Uses the boxed Double type, so a JSON null decodes to a null balance instead of failing.
   */
  private val balanceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "balance")

  @Volatile
  private var constructorRef: Constructor<CryptoEntity>? = null

  public override fun fromJson(reader: JsonReader): CryptoEntity {
    var balance: Double? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          balance = balanceAdapter.fromJson(reader)
          // Any balance key, whether null or numeric, clears bit 0; a repeated key keeps the last
          // value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CryptoEntity(
          balance = balance
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CryptoEntity> = this.constructorRef ?:
          CryptoEntity::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          balance, // 0
          mask0,
          null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: CryptoEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    balanceAdapter.toJson(writer, value.balance)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of the text built.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CryptoEntity").append(')')
    }
}
