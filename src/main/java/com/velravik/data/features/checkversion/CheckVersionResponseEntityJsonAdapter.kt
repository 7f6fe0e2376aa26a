/*
 * Reads and writes CheckVersionResponseEntity as JSON with Moshi, passing the data key to the
 * adapter Moshi supplies for CheckVersionDataEntity. All other keys are skipped, and toJson writes
 * only data.
 */
package com.velravik.data.features.checkversion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class CheckVersionResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckVersionResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataEntityAdapter: JsonAdapter<CheckVersionDataEntity?> =
      moshi.adapter(CheckVersionDataEntity::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(CheckVersionResponseEntity)"

  override fun fromJson(reader: JsonReader): CheckVersionResponseEntity {
    var data: CheckVersionDataEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If the data key repeats, each occurrence overwrites the last, so the final one wins.
        0 -> data = dataEntityAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // When the data key is absent, the response is built with data null and no error is raised.
    return CheckVersionResponseEntity(data)
  }

  override fun toJson(writer: JsonWriter, value_: CheckVersionResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataEntityAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
