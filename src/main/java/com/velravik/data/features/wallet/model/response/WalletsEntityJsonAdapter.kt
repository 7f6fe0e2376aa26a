/*
 * Converts WalletsEntity to and from a JSON object whose metadata sits under "meta" and whose
 * wallet list sits under "items". Reading walks the object's names once and hands each known value
 * to a nested adapter taken from the Moshi instance at construction. Any other name is skipped.
 * Writing names meta and then items, in that fixed order.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WalletsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WalletsEntity>() {
  /**
   * Index 0 selects meta and index 1 selects items in fromJson, so this order must match those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "items")

  private val metaAdapter: JsonAdapter<WalletMetaEntity?> =
      moshi.adapter(WalletMetaEntity::class.java, emptySet(), "meta")

  private val walletsAdapter: JsonAdapter<List<WalletItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WalletItemEntity::class.java), emptySet(), "wallets")

  /**
   * A missing key leaves its value null, and a repeated key is read again, so the last occurrence
   * wins.
   */
  override fun fromJson(reader: JsonReader): WalletsEntity {
    var meta: WalletMetaEntity? = null
    var wallets: List<WalletItemEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = metaAdapter.fromJson(reader)
        1 -> wallets = walletsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WalletsEntity(
        meta = meta,
        wallets = wallets
    )
  }

  override fun toJson(writer: JsonWriter, value: WalletsEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.name("items")
    walletsAdapter.toJson(writer, value.wallets)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WalletsEntity").append(')')
    }
}
