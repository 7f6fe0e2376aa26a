package com.velravik.features.convert.convert

import D1.E_2
import com.velravik.domain.features.wallet.CryptoCurrency

data class ToData(
    val toCrypto: CryptoCurrency,
    val toAmount: E_2,
    val toBalance: Balance
) {
    companion object {
        @JvmField
        val DEFAULT = ToData(
            toCrypto = CryptoCurrency.UNKNOWN,
            toAmount = E_2(6, "", 0L),
            toBalance = Balance.EMPTY
        )
    }
}
