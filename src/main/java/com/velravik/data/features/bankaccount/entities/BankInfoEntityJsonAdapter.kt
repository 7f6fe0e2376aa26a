/*
 * Converts BankInfoEntity to and from JSON objects through Moshi, using one field adapter per key,
 * each obtained once in the constructor. fromJson reads the five known keys into locals and
 * insists that id and name are present and non-null. It then builds the entity from those two and
 * afterwards assigns status, timestamp and errorCode only for keys it saw. toJson writes the same
 * five keys in a fixed order. The options table and the when branches share index order, so
 * changing one without the other sends values into the wrong fields.
 */
package com.velravik.data.features.bankaccount.entities

class BankInfoEntityJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<Any>() {
    /**
     * Indices 0 to 4 are the branch numbers in fromJson, and selectName returns -1 for any other
     * key.
     */
    val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id",
            "name", "status", "timestamp", "errorCode")

    val idAdapter: com.squareup.moshi.JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    val nameAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "name")

    val statusAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "status")

    val timestampAdapter: com.squareup.moshi.JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "timestamp")

    val errorCodeAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "errorCode")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Any? {
      var id____: Long? = null
      var name__: String? = null
      var status_: Boolean? = null
      var timestamp: Long? = null
      var errorCode: Int? = null
      // Each _set flag records that its key appeared, even with a null value, so {"status":null}
      // assigns null while an absent status leaves the entity's existing value untouched.
      var status_set: Int = 0
      var timestamp_set: Int = 0
      var errorCode_set: Int = 0
      reader.beginObject()
      // A repeated key is read again, and the last value wins.
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // An unknown key is skipped together with its whole value, nested or not.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            id____ = idAdapter.fromJson(reader)
            if (id____ == null) throw com.squareup.moshi.internal.Util.unexpectedNull("id",
                "id", reader)
          }
          1 -> {
            name__ = nameAdapter.fromJson(reader)
            if (name__ == null) throw com.squareup.moshi.internal.Util.unexpectedNull("name",
                "name", reader)
          }
          2 -> {
            status_ = statusAdapter.fromJson(reader)
            status_set = 1
          }
          3 -> {
            timestamp = timestampAdapter.fromJson(reader)
            timestamp_set = 1
          }
          4 -> {
            errorCode = errorCodeAdapter.fromJson(reader)
            errorCode_set = 1
          }
        }
      }
      reader.endObject()
      // These checks run after endObject, so absence is reported only once the whole object is
      // read; for {"name":"X"} this throws the missing-property error for id.
      if (id____ == null) throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
      if (name__ == null) throw com.squareup.moshi.internal.Util.missingProperty("name", "name",
          reader)
      return BankInfoEntity(
        id = id____,
        name = name__
      ).apply {
        if (status_set != 0) {
          this.status = status_
        }
        if (timestamp_set != 0) {
          this.timestamp = timestamp
        }
        if (errorCode_set != 0) {
          this.errorCode = errorCode
        }
      }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Any?): Unit {
      if (value_ == null) {
        throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // A non-null value that is not a BankInfoEntity fails this cast with ClassCastException.
      var value_ = value_ as BankInfoEntity
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("name")
      nameAdapter.toJson(writer, value_.name)
      writer.name("status")
      statusAdapter.toJson(writer, value_.status)
      writer.name("timestamp")
      timestampAdapter.toJson(writer, value_.timestamp)
      writer.name("errorCode")
      errorCodeAdapter.toJson(writer, value_.errorCode)
      writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the result: 21 characters for the prefix, 14 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BankInfoEntity").append(')')
    }
  }
