/*
 * Converts ActiveOffersMetaEntity to and from a JSON object holding three integers, count, offset
 * and limit, through Moshi. fromJson matches each key against a prebuilt options table and decodes
 * every value with one shared Int adapter. Each value waits in a nullable local, and the entity is
 * built only after endObject, so a key that never appeared is reported as missing instead of
 * taking a default. toJson writes the same three keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ActiveOffersMetaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveOffersMetaEntity>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ActiveOffersMetaEntity").append(')')
  }

  /**
   * The position of each name is what selectName returns: 0 for count, 1 for offset, 2 for limit.
   * The when branches below depend on this order, so the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "offset", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  public override fun fromJson(reader: JsonReader): ActiveOffersMetaEntity {
    var _reader: JsonReader = reader

    var tmpCount0_safe_receiver: Int? = null
    var tmpOffset1_safe_receiver: Int? = null
    var tmpLimit2_safe_receiver: Int? = null

    reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // A key that is present with a null value throws here. An absent key gets through the loop
        // and throws missingProperty at construction instead.
        0 -> tmpCount0_safe_receiver = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("count", "count",
            _reader)
        1 -> tmpOffset1_safe_receiver = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("offset", "offset",
            _reader)
        2 -> tmpLimit2_safe_receiver = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("limit", "limit",
            _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A repeated key simply overwrites its local, so the last occurrence wins.
    return ActiveOffersMetaEntity(
      count = tmpCount0_safe_receiver ?: throw Util.missingProperty("count", "count", reader),
      offset = tmpOffset1_safe_receiver ?: throw Util.missingProperty("offset", "offset", reader),
      limit = tmpLimit2_safe_receiver ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveOffersMetaEntity?): Unit {
    var _writer: JsonWriter = writer
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("count")
    intAdapter.toJson(_writer, value_.count)
    _writer.name("offset")
    intAdapter.toJson(_writer, value_.offset)
    _writer.name("limit")
    intAdapter.toJson(_writer, value_.limit)
    _writer.endObject()
  }
}
