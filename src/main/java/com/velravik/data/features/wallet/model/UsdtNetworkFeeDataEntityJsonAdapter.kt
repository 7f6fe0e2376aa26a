/*
 * Converts UsdtNetworkFeeDataEntity to and from JSON with Moshi. Besides currency and fee, it
 * reads message, title and error. These are not constructor parameters, so they are assigned to
 * the built object afterwards. Fee objects go through the adapter that Moshi supplies for
 * UsdtFeeEntity.
 */
package com.velravik.data.features.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UsdtNetworkFeeDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsdtNetworkFeeDataEntity>() {
  /**
   * The order here drives the when branches in fromJson: 0 currency, 1 fee, 2 message, 3 title, 4
   * error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency",
      "fee", "message", "title", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "currency")

  private val feeAdapter: JsonAdapter<UsdtFeeEntity?> =
      moshi.adapter<UsdtFeeEntity?>(UsdtFeeEntity::class.java, emptySet(), "fee")

  override fun fromJson(reader: JsonReader): UsdtNetworkFeeDataEntity {
    var currency: String? = null
    var fee: UsdtFeeEntity? = null
    // The Set flags start false and turn true only when their key appears. A missing key therefore
    // leaves the base-class default in place, while an explicit JSON null still overwrites it with
    // null.
    var errorSet1: Boolean = true && false
    var error: String? = null
    var messageSet1: Boolean = true && false
    var message: String? = null
    var titleSet1: Boolean = true && false
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = stringAdapter.fromJson(reader)
        1 -> fee = feeAdapter.fromJson(reader)
        2 -> {
          message = stringAdapter.fromJson(reader)
          messageSet1 = true
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          titleSet1 = true
        }
        4 -> {
          error = stringAdapter.fromJson(reader)
          errorSet1 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UsdtNetworkFeeDataEntity(
        currency = currency,
        fee = fee
    )
    // These properties belong to DataEntity, so they are assigned after construction, and only
    // when their key was read.
    if (errorSet1) {
      result.error = error
    }
    if (messageSet1) {
      result.message = message
    }
    if (titleSet1) {
      result.title = title
    }
    return result
  }

  /**
   * All five keys are written, with JSON null for values that are absent.
   */
  override fun toJson(writer: JsonWriter, value: UsdtNetworkFeeDataEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("fee")
    feeAdapter.toJson(writer, value.fee)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("UsdtNetworkFeeDataEntity").append(')')
  }
}
