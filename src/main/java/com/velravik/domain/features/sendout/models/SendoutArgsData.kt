/*
 * Serializable sendout arguments: a required currency code, the entry point (default WALLET) and
 * an optional user name.
 */
package com.velravik.domain.features.sendout.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SendoutArgsData(
    val openFrom: SendoutOpenFrom = SendoutOpenFrom.WALLET,
    val currencyCode: String,
    val userName: String? = null
) : Serializable
