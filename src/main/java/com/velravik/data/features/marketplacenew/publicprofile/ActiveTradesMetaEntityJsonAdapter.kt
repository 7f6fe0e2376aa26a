/*
 * Reads and writes ActiveTradesMetaEntity, the paging counters of a trade list. fromJson collects
 * count, offset and limit into nullable locals, skips any other key, and then builds the entity.
 * toJson writes the three numbers in that same order. A single Int adapter serves all three
 * fields.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveTradesMetaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveTradesMetaEntity>() {
  /**
   * selectName returns the position in this list, and the when branches in fromJson read 0 as
   * count, 1 as offset and 2 as limit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "offset", "limit")

  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  override fun fromJson(reader: JsonReader): ActiveTradesMetaEntity {
    var count: Int? = null
    var offset: Int? = null
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // All three values are required. An explicit null throws unexpectedNull at once, and an
        // absent key throws missingProperty after the loop. For example, {"count":3,"offset":0}
        // fails on limit.
        0 -> count = this.countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> offset = this.countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset",
            "offset", reader)
        2 -> limit = this.countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
      }
    }
    reader.endObject()
    return ActiveTradesMetaEntity(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  /**
   * All three fields are non-null Ints, so each one is written every time. A null entity is
   * refused.
   */
  override fun toJson(writer: JsonWriter, value_: ActiveTradesMetaEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    this.countAdapter.toJson(writer, value_.count)
    writer.name("offset")
    this.countAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    this.countAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActiveTradesMetaEntity)"
}
