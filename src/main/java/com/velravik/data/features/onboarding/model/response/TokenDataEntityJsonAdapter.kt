/*
 * Converts TokenDataEntity to and from JSON with Moshi. fromJson collects each known key into a
 * local and rejects an explicit null for either token at once. A token that is missing is rejected
 * after the object is closed. It then builds the entity and copies message, title and error onto
 * the supertype only when those keys were read. toJson emits all seven names in a fixed order,
 * unknown keys are skipped and a repeated key keeps its last value.
 */
package com.velravik.data.features.onboarding.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TokenDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tokenType",
      "expiresIn", "accessToken", "refreshToken", "message", "title", "error")

  /**
   * This nullable string adapter is also used for message, title and error.
   */
  private val tokenTypeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "tokenType")

  private val expiresInAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "expiresIn")

  /**
   * Shared by accessToken and refreshToken; both are non-null strings.
   */
  private val accessTokenAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessToken")

  override fun fromJson(reader: JsonReader): TokenDataEntity {
    var tokenType: String? = null
    var expiresIn: Long? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    var shouldSeterror: Boolean= false
    var shouldSetmessage: Boolean= false
    var shouldSettitle: Boolean= false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tokenType = tokenTypeAdapter.fromJson(reader)
        }
        1 -> {
          expiresIn = expiresInAdapter.fromJson(reader)
        }
        2 -> {
          accessToken = accessTokenAdapter.fromJson(reader)
          // An explicit null fails here, naming the property and passing the reader for its
          // position, before any later keys are read.
          if (accessToken == null) {
            throw Util.unexpectedNull("accessToken", "accessToken", reader)
          }
        }
        3 -> {
          refreshToken = accessTokenAdapter.fromJson(reader)
          if (refreshToken == null) {
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
          }
        }
        4 -> {
            // Message, title and error are nullable, so a JSON null is stored and its flag is
            // still set.
            message = tokenTypeAdapter.fromJson(reader)
            shouldSetmessage = true
        }
        5 -> {
            title = tokenTypeAdapter.fromJson(reader)
            shouldSettitle = true
        }
        6 -> {
            error = tokenTypeAdapter.fromJson(reader)
            shouldSeterror = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A token key that never appeared is still null here; for {"accessToken":"a"} construction
    // throws the missing-property error for refreshToken.
    return TokenDataEntity(
        tokenType = tokenType,
        expiresIn = expiresIn,
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
        .apply {
        // These are supertype properties outside the constructor, so they are assigned afterwards,
        // and only for keys that were present.
        if(shouldSeterror) {this.error = error}
        if(shouldSetmessage) {this.message = message}
        if(shouldSettitle) {this.title = title}
        }

  }

  override fun toJson(writer: JsonWriter, value_: TokenDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tokenType")
    tokenTypeAdapter.toJson(writer, value_.tokenType)
    writer.name("expiresIn")
    expiresInAdapter.toJson(writer, value_.expiresIn)
    writer.name("accessToken")
    accessTokenAdapter.toJson(writer, value_.accessToken)
    writer.name("refreshToken")
    accessTokenAdapter.toJson(writer, value_.refreshToken)
    writer.name("message")
    tokenTypeAdapter.toJson(writer, value_.message)
    writer.name("title")
    tokenTypeAdapter.toJson(writer, value_.title)
    writer.name("error")
    tokenTypeAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 37 is the 21-character prefix plus the 15-character class name plus one parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TokenDataEntity").append(')')
    }
}
