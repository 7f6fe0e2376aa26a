/*
 * Navigation action that opens crypto selection for one transfer direction, listing the given
 * wallet balances.
 */
package com.velravik.features.convert.convert

import app.limits.TransferDirection
import com.velravik.domain.features.home.model.CryptoCurrencyBalance

data class SelectCrypto(
    val type: TransferDirection,
    val wallets: ArrayList<CryptoCurrencyBalance>
) : ConvertNavigationAction
