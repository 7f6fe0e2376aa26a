/*
 * Reads and writes HttpErrorDataResponse, whose four constructor parameters all have defaults and
 * whose five other properties are assigned after construction. fromJson records which constructor
 * keys appeared in a bit mask and which other keys appeared in flags. When all four constructor
 * keys are present, it calls the constructor directly. Otherwise it calls the Kotlin
 * default-arguments constructor, found by reflection and cached in constructorRef. toJson writes
 * all nine keys back in the order of options.
 */
package com.velravik.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HttpErrorDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HttpErrorDataResponse>() {
  /**
   * The when branches in fromJson match on these indices. Keys 4 to 8 set properties outside the
   * constructor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("twoFactorType", "geetest_token",
      "accessToken", "refreshToken", "message", "title", "error", "details", "extra")

  /**
   * One nullable String adapter decodes and encodes all nine keys.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "twoFactorType")

  @Volatile
  private var constructorRef: Constructor<HttpErrorDataResponse>? = null

  override fun fromJson(reader: JsonReader): HttpErrorDataResponse {
    var twoFactorType: String? = null
    var captchaToken: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var error: String? = null
    var message: String? = null
    var title: String? = null
    var details: String? = null
    var extra: String? = null
    // These flags track keys outside the constructor, so an absent key leaves the object's own
    // value while an explicit JSON null overwrites it.
    var details_set = false
    var extra_set = false
    // A cleared bit marks a constructor parameter that was present in the JSON
    var mask0 = -1
    var message_set = false
    var title_set = false
    var error_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          twoFactorType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          captchaToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          accessToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          refreshToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          message = stringAdapter.fromJson(reader)
          message_set = true
        }
        5 -> {
          title = stringAdapter.fromJson(reader)
          title_set = true
        }
        6 -> {
          error = stringAdapter.fromJson(reader)
          error_set = true
        }
        7 -> {
          details = stringAdapter.fromJson(reader)
          details_set = true
        }
        8 -> {
          extra = stringAdapter.fromJson(reader)
          extra_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: HttpErrorDataResponse
    // Clearing bits 1, 2, 4 and 8 from -1 leaves -16 only when all four constructor keys were
    // read. If only accessToken arrives, the mask is -1 and ~4 = -5, with bits 1, 2 and 8 still
    // set. So twoFactorType, captchaToken and refreshToken take their defaults in the else branch.
    if (mask0 == -16) {
      result = HttpErrorDataResponse(
          twoFactorType = twoFactorType,
          captchaToken = captchaToken,
          accessToken = accessToken,
          refreshToken = refreshToken
      )
    } else {
      // Missing parameters take their defaults through the synthetic constructor
      val localConstructor: Constructor<HttpErrorDataResponse> = this.constructorRef
          ?: HttpErrorDataResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the four values, then the mask whose set bits select
      // defaults, then a trailing null for the marker parameter.
      result = localConstructor.newInstance(twoFactorType, captchaToken, accessToken, refreshToken,
          mask0, null)
    }
    // Assigned after construction so that only keys present in the JSON replace the values the
    // object already holds.
    return result.apply {
      if (message_set) {
        this.message = message
      }
      if (title_set) {
        this.title = title
      }
      if (error_set) {
        this.error = error
      }
      if (details_set) {
        this.details = details
      }
      if (extra_set) {
        this.extra = extra
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: HttpErrorDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("twoFactorType")
    stringAdapter.toJson(writer, value.twoFactorType)
    writer.name("geetest_token")
    stringAdapter.toJson(writer, value.captchaToken)
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("details")
    stringAdapter.toJson(writer, value.details)
    writer.name("extra")
    stringAdapter.toJson(writer, value.extra)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HttpErrorDataResponse").append(')')
    }
}
