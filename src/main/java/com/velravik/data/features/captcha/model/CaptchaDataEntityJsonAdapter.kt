/*
 * Reads and writes CaptchaDataEntity as JSON through Moshi, with one nullable String adapter
 * serving all five keys. fromJson passes challenge and gt to the constructor, so a missing key
 * simply leaves them null. It then assigns message, title and error only if their keys were seen,
 * and no key is required. toJson writes all five keys in the options order.
 */
package com.velravik.data.features.captcha.model

class CaptchaDataEntityJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Any>() {
    /**
     * The last three names are not constructor parameters, so fromJson assigns them after the
     * entity is built.
     */
    val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("challenge",
            "gt", "message", "title", "error")

    /**
     * All five fields are String?, so this single adapter handles every one of them.
     */
    val stringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "challenge")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Any? {
      var challenge: String? = null
      var gt: String? = null
      var message: String? = null
      var title: String? = null
      var error: String? = null
      // A flag stays 0 when its key is absent, which keeps the entity's existing value;
      // {"message":null} sets the flag to 1 and assigns null.
      var message_set: Int = 0
      var title_set: Int = 0
      var error_set: Int = 0
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            challenge = stringAdapter.fromJson(reader)
          }
          1 -> {
            gt = stringAdapter.fromJson(reader)
          }
          2 -> {
            message = stringAdapter.fromJson(reader)
            message_set = 1
          }
          3 -> {
            title = stringAdapter.fromJson(reader)
            title_set = 1
          }
          4 -> {
            error = stringAdapter.fromJson(reader)
            error_set = 1
          }
        }
      }
      reader.endObject()
      return CaptchaDataEntity(
        challenge = challenge,
        gt = gt
      ).apply {
        if (message_set != 0) {
          this.message = message
        }
        if (title_set != 0) {
          this.title = title
        }
        if (error_set != 0) {
          this.error = error
        }
      }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Any?): Unit {
      if (value_ == null) {
        throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // A non-null value of another type fails here with ClassCastException.
      var value_ = value_ as CaptchaDataEntity
      writer.beginObject()
      writer.name("challenge")
      stringAdapter.toJson(writer, value_.challenge)
      writer.name("gt")
      stringAdapter.toJson(writer, value_.gt)
      writer.name("message")
      stringAdapter.toJson(writer, value_.message)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("error")
      stringAdapter.toJson(writer, value_.error)
      writer.endObject()
    }

    /**
     * The capacity of 39 matches the result: 21 prefix characters, 17 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CaptchaDataEntity").append(')')
    }
  }
