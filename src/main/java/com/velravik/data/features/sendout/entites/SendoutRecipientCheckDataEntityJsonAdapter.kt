/*
 * Converts SendoutRecipientCheckDataEntity to and from JSON with Moshi. fromJson reads keys in any
 * order and passes nested values to the recipient and fee adapters. It then builds the object with
 * either the plain constructor or Kotlin's default-arguments constructor, depending on which keys
 * were seen. message, title and error are assigned afterwards because they are not constructor
 * parameters. toJson writes all five keys in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutRecipientCheckDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendoutRecipientCheckDataEntity>() {
  /**
   * selectName returns the index of a name in this list, so reordering the names means renumbering
   * the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipient", "fees", "message",
      "title", "error")

  private val recipientAdapter: JsonAdapter<SendoutRecipientEntity> =
      moshi.adapter(SendoutRecipientEntity::class.java, emptySet(), "recipient")

  private val feesAdapter: JsonAdapter<List<SendoutRecipientFeeEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SendoutRecipientFeeEntity::class.java), emptySet(), "fees")

  /**
   * Serves message, title and error alike, since all three are nullable strings.
   */
  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<SendoutRecipientCheckDataEntity>? = null
  override fun fromJson(reader: JsonReader): SendoutRecipientCheckDataEntity {
    // Starts with every bit set. Bit 0 is cleared once recipient is read and bit 1 once fees is
    // read. Any bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var recipient: SendoutRecipientEntity? = null
    var fees: List<SendoutRecipientFeeEntity>? = null
    var message: String? = null
    // These flags tell a key given as null apart from an absent key, so only keys present in the
    // JSON overwrite what the object already holds.
    var setmessage = false
    var title: String? = null
    var settitle = false
    var error: String? = null
    var seterror = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for this non-null field throws a data exception instead of falling
          // back to the default.
          recipient = recipientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient",
              "recipient", reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          fees = feesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fees", "fees",
              reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          message = messageAdapter.fromJson(reader)
          setmessage = true
        }
        3 -> {
          title = messageAdapter.fromJson(reader)
          settitle = true
        }
        4 -> {
          error = messageAdapter.fromJson(reader)
          seterror = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localRecipient = recipient
    val localFees = fees
    // When both keys are read, mask0 is -1 with bits 0 and 1 cleared, which is -4, and the plain
    // constructor runs. When only recipient is read, mask0 is -2 and bit 1 stays set, so the
    // defaults constructor gives fees an empty list and ignores the null passed for it.
    val result = when (mask0) {
      -4 -> SendoutRecipientCheckDataEntity(localRecipient!!, localFees!!)
      else -> {
        val localConstructor: Constructor<SendoutRecipientCheckDataEntity> =
          this.constructorRef ?: SendoutRecipientCheckDataEntity::class.java.getDeclaredConstructor(
              SendoutRecipientEntity::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(localRecipient, localFees, mask0, null)
      }
    }
    // A repeated key keeps the last value read.
    if (setmessage) {
      result.message = message
    }
    if (settitle) {
      result.title = title
    }
    if (seterror) {
      result.error = error
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SendoutRecipientCheckDataEntity?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipient")
    recipientAdapter.toJson(writer, value_.recipient)
    writer.name("fees")
    feesAdapter.toJson(writer, value_.fees)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("title")
    messageAdapter.toJson(writer, value_.title)
    writer.name("error")
    messageAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the result: 21 for the prefix, 31 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("SendoutRecipientCheckDataEntity").append(')')
  }
}
