/*
 * Reads and writes TokenResponseEntity with Moshi, following the same layout as the logout
 * response. The "data" object goes through the adapter Moshi resolves for TokenDataEntity, so its
 * token checks can fail the whole read. Status, timestamp and errorCode are held in locals and set
 * on the supertype after construction, only for keys that appeared. toJson writes all four names
 * every time.
 */
package com.velravik.data.features.onboarding.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  /**
   * A null or absent data field leaves data null, which credentials later maps to empty tokens.
   */
  private val dataAdapter: JsonAdapter<TokenDataEntity?> =
      moshi.adapter<TokenDataEntity?>(TokenDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
      "errorCode")

  override fun fromJson(reader: JsonReader): TokenResponseEntity {
    var data: TokenDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // Each flag records that its key was read, even with a null value, so only present keys
    // overwrite the supertype's defaults.
    var shouldSetstatus: Boolean= false
    var shouldSettimestamp: Boolean= false
    var shouldSeterrorCode: Boolean= false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
            shouldSetstatus = true
        }
        2 -> {
          timestamp = timestampAdapter.fromJson(reader)
            shouldSettimestamp = true
        }
        3 -> {
          errorCode = errorCodeAdapter.fromJson(reader)
            shouldSeterrorCode = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned for the next pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenResponseEntity(
        data = data
    )
        .apply {
        if(shouldSeterrorCode) {this.errorCode = errorCode}
        if(shouldSetstatus) {this.status = status}
        if(shouldSettimestamp) {this.timestamp = timestamp}
        }

  }

  override fun toJson(writer: JsonWriter, value_: TokenResponseEntity?) {
    // Null input throws; wrap with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  /**
   * 41 equals the 21-character prefix, the 19-character class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TokenResponseEntity").append(')')
    }
}
