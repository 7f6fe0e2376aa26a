/*
 * Holds a wallet QR code's numeric id, its required wallet URL and an optional caption, read
 * through Moshi.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SolroNixOnlineWalletQrCodeEntity(
    val id: Int,
    val walletUrl: String,
    val caption: String?,
) : DataEntity()
