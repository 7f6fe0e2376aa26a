/*
 * Reads and writes TwoFaTypeEntity as a JSON object with three optional string keys, and one
 * String adapter serves them all. fromJson clears a mask bit for each key it reads and skips
 * unknown keys. It builds the entity directly only when all three keys were seen; otherwise
 * Kotlin's default-argument constructor, looked up once and cached, gives each missing key its
 * default of null. toJson writes the three keys in declaration order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TwoFaTypeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TwoFaTypeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("withdrawal", "login",
      "releaseCoins")

  /**
   * Values are taken as plain strings or null and are not matched against TwoFactorAuthMethod
   * here; that happens through TwoFaTypeEntity.fromName.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "withdrawal")

  @Volatile
  private var constructorRef: Constructor<TwoFaTypeEntity>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(TwoFaTypeEntity)"

  public override fun fromJson(reader: JsonReader): TwoFaTypeEntity {
    var withdrawal: String? = null
    var login: String? = null
    var releaseCoins: String? = null
    // Bit 0 is withdrawal, bit 1 login and bit 2 releaseCoins; a repeated key overwrites the
    // earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          withdrawal = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          login = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          releaseCoins = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"login": "x"} the mask ends at 0xfffffffd, not 0xfffffff8, so withdrawal and
    // releaseCoins fall back to null through the reflective constructor.
    return if (mask0 == 0xfffffff8.toInt()) {
      TwoFaTypeEntity(
        withdrawal = withdrawal,
        login = login,
        releaseCoins = releaseCoins
      )
    } else {
      // Some properties were absent: let the synthetic constructor apply their defaults
      val localConstructor: Constructor<TwoFaTypeEntity> = this.constructorRef ?:
          TwoFaTypeEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits in mask0 tell the synthetic constructor which arguments to replace with their
      // defaults; null fills the marker parameter.
      localConstructor.newInstance(
          withdrawal,
          login,
          releaseCoins,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TwoFaTypeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("withdrawal")
    stringAdapter.toJson(writer, value_.withdrawal)
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("releaseCoins")
    stringAdapter.toJson(writer, value_.releaseCoins)
    writer.endObject()
  }
}
