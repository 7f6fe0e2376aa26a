/*
 * Update item bundling wallets, a rate state, the selected pair and their amounts.
 */
package com.velravik.features.convert.convert

import app.convert.state.ConvertState
import com.velravik.domain.features.home.model.CryptoCurrencyBalance

data class DataUpdated(val wallets: List<CryptoCurrencyBalance>, val rate: ConvertState, val fromToCrypto: FromToCrypto, val fromToAmount: FromToAmount) : BaseConvertItem
