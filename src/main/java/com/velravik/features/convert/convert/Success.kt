package com.velravik.features.convert.convert

import com.velravik.domain.features.home.model.CryptoCurrencyBalance

/**
 * A ConvertItem carrying a list of wallet balances.
 */
data class Success(val wallets: List<CryptoCurrencyBalance>) : ConvertItem
