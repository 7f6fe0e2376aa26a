package com.velravik.data.features.wallet.model.response

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * equals and hashCode cover wallets only, not message, title or error.
 */
@JsonClass(generateAdapter = true)
public data class WalletDataEntity(
    @Json(name = "wallets")
    public val wallets: WalletsEntity?
) : DataEntity()
