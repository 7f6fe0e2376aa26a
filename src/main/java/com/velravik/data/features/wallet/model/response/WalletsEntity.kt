package com.velravik.data.features.wallet.model.response

import app.json.Json
import app.json.JsonClass

/**
 * JSON key "items" maps to wallets; renaming the property does not change the key.
 */
@JsonClass(generateAdapter = true)
internal data class WalletsEntity(
    @Json(name = "meta")
    val meta: WalletMetaEntity?,
    @Json(name = "items")
    val wallets: List<WalletItemEntity>?
)
