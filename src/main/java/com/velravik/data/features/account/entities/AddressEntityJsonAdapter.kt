/*
 * Reads and writes AddressEntity as a JSON object holding one optional receive string. fromJson
 * records in a one-bit mask whether receive appeared. It uses the direct constructor when receive
 * was present and a cached reflective defaults constructor when it was not. toJson always writes
 * the receive key.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddressEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receive")

  private val receiveAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "receive")

  /**
   * Looked up on the first read without receive and reused afterwards; volatile makes the stored
   * reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<AddressEntity>? = null

  public override fun fromJson(reader: JsonReader): AddressEntity {
    var receive: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          receive = receiveAdapter.fromJson(reader)
          // Clearing bit 0 marks receive as supplied, even when its value is JSON null, so an
          // explicit null replaces the default.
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
      AddressEntity(
          receive = receive
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddressEntity> = this.constructorRef ?:
          AddressEntity::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask still has bit 0 set, which tells Kotlin to use the declared default for receive.
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          receive, // 0
          mask0,
          null
      )
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: AddressEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receive")
    receiveAdapter.toJson(writer, value.receive)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddressEntity").append(')')
    }
}
