package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * Neither key is required. A payload with neither key yields both properties null.
 */
@JsonClass(generateAdapter = true)
data class SolroNixOnlineWalletQrCodeMessageContentEntity(
    val qrCode: SolroNixOnlineWalletQrCodeEntity?,
    /**
     * The same QR code object, read from the "qr-code" key.
     */
    @Json(name = "qr-code")
    val qrCodePubNub: SolroNixOnlineWalletQrCodeEntity?,
) : DataEntity()
