/*
 * Pairs list metadata with the wallet entries, reading the entries from the JSON key "items" into
 * wallets.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletsEntity(
    @Json(name = "meta")
    val meta: WalletMetaEntity?,
    @Json(name = "items")
    val wallets: List<WalletItemEntity>?
)
