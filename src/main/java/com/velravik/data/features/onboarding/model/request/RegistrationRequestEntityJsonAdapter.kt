/*
 * Converts RegistrationRequestEntity to and from JSON with Moshi. fromJson reads names into locals
 * and uses a bitmask to record whether it saw affiliate, the only parameter with a default. If
 * affiliate was seen, the normal constructor is called. Otherwise the Kotlin defaults constructor
 * is found by reflection, cached and invoked with the mask so the default applies. toJson writes
 * all six names in order.
 */
package com.velravik.data.features.onboarding.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegistrationRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "affiliate",
      "geetest_challenge", "geetest_seccode", "geetest_validate")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val affiliateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "affiliate")

  @Volatile
  private var constructorRef: Constructor<RegistrationRequestEntity>? = null

  public override fun fromJson(reader: JsonReader): RegistrationRequestEntity {
    var email: String? = null
    var password: String? = null
    var affiliate: String? = null
    var geetestChallenge: String? = null
    var geetestSeccode: String? = null
    var geetestValidate: String? = null
    // Each set bit marks a constructor parameter that should take its default. Starting at -1 sets
    // every bit, and only bit 2, affiliate as the third parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        1 -> password = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> {
          affiliate = affiliateAdapter.fromJson(reader)
          // Clear the bit of "affiliate" so the defaults constructor keeps the parsed value.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // The geetest fields have no default, so they leave the mask unchanged and are passed as
        // null when absent.
        3 -> geetestChallenge = affiliateAdapter.fromJson(reader)
        4 -> geetestSeccode = affiliateAdapter.fromJson(reader)
        5 -> geetestValidate = affiliateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: with affiliate present, -1 and 0xfffffffb gives 0xfffffffb, so this branch
    // runs. Without affiliate, mask0 stays -1 and the reflective path below runs.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegistrationRequestEntity(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          affiliate = affiliate,
          geetestChallenge = geetestChallenge,
          geetestSeccode = geetestSeccode,
          geetestValidate = geetestValidate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RegistrationRequestEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing Int is the mask and the last argument fills the marker parameter, matching
      // the signature looked up above. The required-field checks run here too, so a missing email
      // still fails.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          affiliate,
          geetestChallenge,
          geetestSeccode,
          geetestValidate,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RegistrationRequestEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, value.email)
    writer.name("password")
    emailAdapter.toJson(writer, value.password)
    writer.name("affiliate")
    affiliateAdapter.toJson(writer, value.affiliate)
    writer.name("geetest_challenge")
    affiliateAdapter.toJson(writer, value.geetestChallenge)
    writer.name("geetest_seccode")
    affiliateAdapter.toJson(writer, value.geetestSeccode)
    writer.name("geetest_validate")
    affiliateAdapter.toJson(writer, value.geetestValidate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegistrationRequestEntity").append(')') }
}
