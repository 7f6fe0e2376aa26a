/*
 * Reads and writes ActiveTradesDataEntity as a JSON object. meta, tradesCount and items are
 * required, and each delegates to the adapter Moshi returns for its type; the list adapter is
 * built from a parameterized List type. message, title and error share one nullable String
 * adapter. The read loop fills locals, and the entity is constructed from the three required
 * values after endObject. The three strings are then assigned only if their keys appeared, which
 * the isSet flags track. toJson writes all six keys in declaration order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ActiveTradesDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveTradesDataEntity>() {
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ActiveTradesDataEntity").append(')')
  }

  /**
   * Indices 0 to 5 follow this order and must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "tradesCount", "items",
      "message", "title", "error")

  private val metaAdapter: JsonAdapter<ActiveTradesMetaEntity> =
      moshi.adapter(ActiveTradesMetaEntity::class.java, emptySet(), "meta")

  private val tradesCountAdapter: JsonAdapter<ActiveTradesCountDomainEntity> =
      moshi.adapter(ActiveTradesCountDomainEntity::class.java, emptySet(), "tradesCount")

  /**
   * Types.newParameterizedType keeps the element type, so each array element is decoded by the
   * ActiveTradesItemEntity adapter.
   */
  private val itemsAdapter: JsonAdapter<List<ActiveTradesItemEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ActiveTradesItemEntity::class.java), emptySet(), "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): ActiveTradesDataEntity {
    var _reader: JsonReader = reader

    var tmpMeta0_safe_receiver: ActiveTradesMetaEntity? = null
    var tmpTradesCount1_safe_receiver: ActiveTradesCountDomainEntity? = null
    var tmpItems2_safe_receiver: List<ActiveTradesItemEntity>? = null
    var tmpMessage_isSet: Boolean = false
    var tmpMessage3_value: String? = null
    var tmpTitle_isSet: Boolean = false
    var tmpTitle4_value: String? = null
    var tmpError_isSet: Boolean = false
    var tmpError5_value: String? = null

    reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> tmpMeta0_safe_receiver = metaAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("meta",
            "meta", _reader)
        1 -> tmpTradesCount1_safe_receiver = tradesCountAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("tradesCount", "tradesCount", _reader)
        // An empty array is accepted and yields an empty list. Only a JSON null or an absent key
        // is rejected.
        2 -> tmpItems2_safe_receiver = itemsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("items", "items", _reader)
        3 -> {
          tmpMessage3_value = stringAdapter.fromJson(_reader)
          tmpMessage_isSet = true
        }
        4 -> {
          tmpTitle4_value = stringAdapter.fromJson(_reader)
          tmpTitle_isSet = true
        }
        5 -> {
          tmpError5_value = stringAdapter.fromJson(_reader)
          tmpError_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Missing required keys are checked in the order meta, tradesCount, items, so the first absent
    // one is the one reported.
    val _result: ActiveTradesDataEntity = ActiveTradesDataEntity(
      meta =  tmpMeta0_safe_receiver ?: throw Util.missingProperty("meta", "meta", reader),
      tradesCount =  tmpTradesCount1_safe_receiver ?:
          throw Util.missingProperty("tradesCount", "tradesCount", reader),
      items =  tmpItems2_safe_receiver ?: throw Util.missingProperty("items", "items", reader)
    )
    // Example: with {"meta":{...},"tradesCount":{...},"items":[],"title":null} only title is
    // assigned, to null, while message and error keep their constructed values.
    if (tmpMessage_isSet) {
      _result.message = tmpMessage3_value
    }
    if (tmpTitle_isSet) {
      _result.title = tmpTitle4_value
    }
    if (tmpError_isSet) {
      _result.error = tmpError5_value
    }
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveTradesDataEntity?): Unit {
    var _writer: JsonWriter = writer
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("meta")
    metaAdapter.toJson(_writer, value_.meta)

    _writer.name("tradesCount")
    tradesCountAdapter.toJson(_writer, value_.tradesCount)

    _writer.name("items")
    itemsAdapter.toJson(_writer, value_.items)

    // Optional strings are passed to the writer even when null. Whether the key then appears
    // depends on the writer's serializeNulls setting.
    _writer.name("message")
    val tmpMessage0 = value_.message
    stringAdapter.toJson(_writer, tmpMessage0)

    _writer.name("title")
    val tmpTitle1 = value_.title
    stringAdapter.toJson(_writer, tmpTitle1)

    _writer.name("error")
    val tmpError2 = value_.error
    stringAdapter.toJson(_writer, tmpError2)

    _writer.endObject()
  }
}
