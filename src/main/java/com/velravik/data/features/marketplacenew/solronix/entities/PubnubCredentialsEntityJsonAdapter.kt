/*
 * Reads and writes PubnubCredentialsEntity as one flat JSON object that mixes its four constructor
 * properties with the message, title and error properties it inherits. fromJson gathers all seven
 * keys into locals and builds the entity from the four constructor values. It assigns the
 * inherited ones afterwards, because the constructor does not take them. toJson writes all seven
 * keys every time, nulls included.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [PubnubCredentialsEntity].
 */
internal class PubnubCredentialsEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<PubnubCredentialsEntity>() {
  /**
   * Indices 0 to 3 are constructor properties and 4 to 6 are inherited ones, and the branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authKey", "cipherKey",
      "subscribeKey", "uuid", "message", "title", "error")

  /**
   * One nullable String adapter serves all seven keys, so for the four credentials a JSON null and
   * a missing key both give null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "authKey")

  override fun toString(): String = "GeneratedJsonAdapter(PubnubCredentialsEntity)"

  override fun fromJson(reader: JsonReader): PubnubCredentialsEntity {
    var authKey: String? = null
    var cipherKey: String? = null
    var subscribeKey: String? = null
    var uuid: String? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    // Only the inherited fields get flags, because they are assigned after construction. A flag of
    // 0 keeps whatever DataEntity set instead of overwriting it with null. For example, a payload
    // with only authKey leaves message untouched.
    var messageFlag: Int = 0
    var titleFlag: Int = 0
    var errorFlag: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authKey = stringAdapter.fromJson(reader)
        }
        1 -> {
          cipherKey = stringAdapter.fromJson(reader)
        }
        2 -> {
          subscribeKey = stringAdapter.fromJson(reader)
        }
        3 -> {
          uuid = stringAdapter.fromJson(reader)
        }
        4 -> {
          message = stringAdapter.fromJson(reader)
          messageFlag = 1
        }
        5 -> {
          title = stringAdapter.fromJson(reader)
          titleFlag = 1
        }
        6 -> {
          error = stringAdapter.fromJson(reader)
          errorFlag = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = PubnubCredentialsEntity(
        authKey = authKey,
        cipherKey = cipherKey,
        subscribeKey = subscribeKey,
        uuid = uuid
    )
    if (messageFlag == 1) {
      result.message = message
    }
    if (titleFlag == 1) {
      result.title = title
    }
    if (errorFlag == 1) {
      result.error = error
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PubnubCredentialsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authKey")
    stringAdapter.toJson(writer, value_!!.authKey)
    writer.name("cipherKey")
    stringAdapter.toJson(writer, value_!!.cipherKey)
    writer.name("subscribeKey")
    stringAdapter.toJson(writer, value_!!.subscribeKey)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_!!.uuid)
    // message, title and error are written even when null, so the output always has seven keys.
    writer.name("message")
    stringAdapter.toJson(writer, value_!!.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_!!.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_!!.error)
    writer.endObject()
  }
}
