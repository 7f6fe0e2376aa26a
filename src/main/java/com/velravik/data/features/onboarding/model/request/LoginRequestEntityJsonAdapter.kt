/*
 * Converts LoginRequestEntity to and from a JSON object with Moshi. fromJson walks the object
 * once, matching each name against options by position, and builds the entity at the end. toJson
 * writes all six names in a fixed order. Two String adapters serve every field: the non-null one
 * handles username and password, and the nullable one handles the rest.
 */
package com.velravik.data.features.onboarding.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestEntity>() {
  /**
   * Order matters: selectName returns the position in this list, so 0 is username and 5 is
   * geetest_validate, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "code",
      "geetest_challenge", "geetest_seccode", "geetest_validate")

  private val usernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * A JSON null read through this nullable adapter yields a null field instead of an error.
   */
  private val twoFactorCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "twoFactorCode")

  public override fun fromJson(reader: JsonReader): LoginRequestEntity {
    var username: String? = null
    var password: String? = null
    var code: String? = null
    var geetestChallenge: String? = null
    var geetestSeccode: String? = null
    var geetestValidate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required name fails at once, before the loop finishes.
        0 -> username = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> password = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> code = twoFactorCodeAdapter.fromJson(reader)
        3 -> geetestChallenge = twoFactorCodeAdapter.fromJson(reader)
        4 -> geetestSeccode = twoFactorCodeAdapter.fromJson(reader)
        5 -> geetestValidate = twoFactorCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required name absent from the object fails here, while absent optional names leave their
    // fields null.
    return LoginRequestEntity(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        twoFactorCode = code,
        geetestChallenge = geetestChallenge,
        geetestSecCode = geetestSeccode,
        geetestValidate = geetestValidate
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginRequestEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    usernameAdapter.toJson(writer, value.username)
    writer.name("password")
    usernameAdapter.toJson(writer, value.password)
    writer.name("code")
    // Nullable fields are always passed to the writer, and the writer's serializeNulls setting
    // decides whether a null is emitted or its name dropped.
    twoFactorCodeAdapter.toJson(writer, value.twoFactorCode)
    writer.name("geetest_challenge")
    twoFactorCodeAdapter.toJson(writer, value.geetestChallenge)
    writer.name("geetest_seccode")
    twoFactorCodeAdapter.toJson(writer, value.geetestSecCode)
    writer.name("geetest_validate")
    twoFactorCodeAdapter.toJson(writer, value.geetestValidate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LoginRequestEntity").append(')') }
}
