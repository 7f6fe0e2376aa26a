/*
 * Converts SendoutRecipientEntity to and from JSON with Moshi. fromJson records in a bitmask which
 * of the five keys it saw. When all five were present it calls the plain constructor; otherwise it
 * calls Kotlin's default-arguments constructor, found once by reflection and cached, so missing
 * keys take the class defaults. toJson writes every field under its key in declaration order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutRecipientEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendoutRecipientEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "valid", "external",
      "network", "blockchainId")

  /**
   * Shared by type and network, since both are nullable strings.
   */
  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Shared by valid and external. fromJson rejects a JSON null read through it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "valid")

  /**
   * The boxed Long lets a JSON null read as null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "blockchainId")

  @Volatile
  private var constructorRef: Constructor<SendoutRecipientEntity>? = null
  override fun fromJson(reader: JsonReader): SendoutRecipientEntity {
    var type: String? = null
    // These starting values never act as defaults: an absent key leaves its mask bit set, and the
    // constructor's default is used instead.
    var valid: Boolean? = false
    var external: Boolean? = false
    var network: String? = null
    var blockchainId: Long? = null
    // Bits 0 to 4 stand for type, valid, external, network and blockchainId. Each bit is cleared
    // when its key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid",
              reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          external = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("external_",
              "external", reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          network = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          // An explicit null is kept as null, while an absent key later yields the default of -1.
          blockchainId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 means bits 0 to 4 are all cleared. For input with only type and valid, mask0 is -4, so
    // bits 2, 3 and 4 stay set and the object gets external false, network null and blockchainId
    // -1.
    val result = when (mask0) {
      -32 -> SendoutRecipientEntity(type, valid!!, external!!, network, blockchainId)
      else -> {
        val localConstructor: Constructor<SendoutRecipientEntity> =
            this.constructorRef ?: SendoutRecipientEntity::class.java.getDeclaredConstructor(
            String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        localConstructor.newInstance(type, valid, external, network, blockchainId, mask0, null)
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SendoutRecipientEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("valid")
    booleanAdapter.toJson(writer, value_.valid)
    writer.name("external")
    booleanAdapter.toJson(writer, value_.external)
    writer.name("network")
    typeAdapter.toJson(writer, value_.network)
    writer.name("blockchainId")
    longAdapter.toJson(writer, value_.blockchainId)
    writer.endObject()
  }

  /**
   * 44 matches the length of the result: a 21-character prefix, the 22-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("SendoutRecipientEntity").append(')') }
}
