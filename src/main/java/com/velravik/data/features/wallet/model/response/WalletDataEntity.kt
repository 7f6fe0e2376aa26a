/*
 * Payload holding a WalletsEntity under the JSON key "wallets"; message, title and error are set
 * by its adapter after construction.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
public data class WalletDataEntity(
    @Json(name = "wallets")
    public val wallets: WalletsEntity?
) : DataEntity()
