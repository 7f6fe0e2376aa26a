package com.velravik.data.features.wallet.model.response

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * Only data takes part in equals and hashCode; status, timestamp and errorCode do not.
 */
@JsonClass(generateAdapter = true)
public data class WalletAddressResponseEntity(
    @Json(name = "data")
    public val `data`: WalletAddressDataEntity?
) : ResponseEntity()
