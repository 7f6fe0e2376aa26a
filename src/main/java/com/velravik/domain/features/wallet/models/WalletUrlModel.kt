/*
 * Groups a wallet's sell, buy and convert links as one serializable value.
 */
package com.velravik.domain.features.wallet.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WalletUrlModel(
    val sellUrl: String,
    val buyUrl: String,
    val convertUrl: String
) : Serializable
