/*
 * Two crypto addresses with a blockchainId; with no base class, every JSON field it holds passes
 * through the constructor.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WalletAdressesEntity(
    @Json(name = "cryptoReceiveAddress")
    public val cryptoReceiveAddress: String?,
    @Json(name = "cryptoAddress")
    public val cryptoAddress: String?,
    @Json(name = "blockchainId")
    public val blockchainId: Long?
)
