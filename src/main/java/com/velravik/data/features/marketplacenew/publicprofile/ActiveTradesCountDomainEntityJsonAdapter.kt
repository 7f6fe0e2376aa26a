/*
 * Maps ActiveTradesCountDomainEntity to and from a JSON object with the integer keys all, sell and
 * buy. One Int adapter from Moshi decodes every value. The results wait in nullable locals during
 * the read loop, and the entity is constructed only once the object is closed. Keys outside the
 * options table are skipped together with their values, so extra fields do not break parsing.
 * toJson always emits the three keys in the order all, sell, buy.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ActiveTradesCountDomainEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveTradesCountDomainEntity>() {
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ActiveTradesCountDomainEntity").append(')')
  }

  /**
   * The positions give selectName's result: 0 for all, 1 for sell, 2 for buy, and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all", "sell", "buy")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "all")

  public override fun fromJson(reader: JsonReader): ActiveTradesCountDomainEntity {
    var _reader: JsonReader = reader

    var tmpAll0_safe_receiver: Int? = null
    var tmpSell1_safe_receiver: Int? = null
    var tmpBuy2_safe_receiver: Int? = null

    reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> tmpAll0_safe_receiver = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("all", "all",
            _reader)
        1 -> tmpSell1_safe_receiver = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("sell",
            "sell", _reader)
        2 -> tmpBuy2_safe_receiver = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("buy",
            "buy", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Absence is checked in argument order, so a body lacking both sell and buy reports sell
    // first.
    return ActiveTradesCountDomainEntity(
      all = tmpAll0_safe_receiver ?: throw Util.missingProperty("all", "all", reader),
      sell = tmpSell1_safe_receiver ?: throw Util.missingProperty("sell", "sell", reader),
      buy = tmpBuy2_safe_receiver ?: throw Util.missingProperty("buy", "buy", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveTradesCountDomainEntity?): Unit {
    var _writer: JsonWriter = writer
    // A null entity cannot be written here. Wrapping the adapter with nullSafe() is what turns a
    // null entity into JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("all")
    intAdapter.toJson(_writer, value_.all)
    _writer.name("sell")
    intAdapter.toJson(_writer, value_.`sell`)
    _writer.name("buy")
    intAdapter.toJson(_writer, value_.buy)
    _writer.endObject()
  }
}
