/*
 * Reply wrapper around a WalletAddressDataEntity; status, timestamp and errorCode are filled in by
 * its adapter after construction.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
public data class WalletAddressResponseEntity(
    @Json(name = "data")
    public val `data`: WalletAddressDataEntity?
) : ResponseEntity()
