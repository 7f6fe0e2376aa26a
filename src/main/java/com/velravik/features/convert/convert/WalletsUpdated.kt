/*
 * Update item carrying a wallet balance list and a FromToCrypto pair.
 */
package com.velravik.features.convert.convert

import com.velravik.domain.features.home.model.CryptoCurrencyBalance

data class WalletsUpdated(val wallets: List<CryptoCurrencyBalance>, val fromToCrypto: FromToCrypto) : BaseConvertItem
