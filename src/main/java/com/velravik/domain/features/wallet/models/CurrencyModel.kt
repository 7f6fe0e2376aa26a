/*
 * Serializable currency record identified by a numeric id, carrying name and code.
 */
package com.velravik.domain.features.wallet.models

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CurrencyModel(
    val id: Long,
    val name: String,
    val code: String
) : Serializable
