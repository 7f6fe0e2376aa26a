/*
 * Payload of a wallet-address reply whose JSON "currency" key is read into currencyCode; Moshi
 * pairs this class with WalletAddressDataEntityJsonAdapter by name.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
public data class WalletAddressDataEntity(
    @Json(name = "address")
    public val address: String?,
    @Json(name = "currency")
    public val currencyCode: String?,
    @Json(name = "blockchainId")
    public val blockchainId: Long?
) : DataEntity()
