/*
 * Converts UnusedCardItemEntity to and from JSON while keeping the default values declared on its
 * constructor. fromJson records in a bit mask which of the seven keys appeared. When all of them
 * appeared it calls the normal constructor. Otherwise it calls the default-argument constructor
 * through reflection, so missing fields take their declared defaults. The reflected constructor is
 * looked up once and cached, and toJson writes every field, null or not.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnusedCardItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UnusedCardItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "code",
      "fiatAmount", "fiatCurrencyCode", "id", "isAvailable")

  /**
   * Returns String?, so a JSON null for any of the six text fields is stored as null without
   * complaint.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAvailable")

  /**
   * Holds the reflected constructor after the first lookup; Volatile lets a value stored by one
   * thread be seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<UnusedCardItemEntity>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UnusedCardItemEntity").append(')') }

  override fun fromJson(reader: JsonReader): UnusedCardItemEntity {
    var title: String? = null
    var type: String? = null
    var code: String? = null
    var fiatAmount: String? = null
    var fiatCurrencyCode: String? = null
    var id: String? = null
    var isAvailable: Boolean? = null
    // Starts with all bits set, and each key read clears its own bit, from bit 0 for title to bit
    // 6 for isAvailable, so a bit still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fiatAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fiatCurrencyCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has exactly the low seven bits cleared, meaning every key appeared, even with a
    // null value. Example: an object with only title and id leaves mask0 at 0xffffffde, so the
    // else branch gives "" for the other four strings and false for isAvailable.
    return if (mask0 == 0xffffff80.toInt()) {
      UnusedCardItemEntity(
          title = title,
          type = type,
          code = code,
          fiatAmount = fiatAmount,
          fiatCurrencyCode = fiatCurrencyCode,
          id = id,
          isAvailable = isAvailable
      )
    } else {
      // The parameter types match Kotlin's default-argument constructor form: the seven
      // properties, then the int mask, then a marker passed as null. Adding or reordering a
      // property without updating this list makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor: Constructor<UnusedCardItemEntity> = this.constructorRef ?:
          UnusedCardItemEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          /* title */ title,
          /* type */ type,
          /* code */ code,
          /* fiatAmount */ fiatAmount,
          /* fiatCurrencyCode */ fiatCurrencyCode,
          /* id */ id,
          /* isAvailable */ isAvailable,
          /* mask0 */ mask0,
          /* constructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UnusedCardItemEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written and null values go to the adapters unchanged, so an explicit null is
    // not replaced by its default on output.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("fiatAmount")
    stringAdapter.toJson(writer, value_.fiatAmount)
    writer.name("fiatCurrencyCode")
    stringAdapter.toJson(writer, value_.fiatCurrencyCode)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isAvailable")
    nullableBooleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }
}
