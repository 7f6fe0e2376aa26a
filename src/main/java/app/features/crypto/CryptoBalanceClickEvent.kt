/*
 * Wraps a tapped crypto balance as a home event for the view model.
 */
package app.features.crypto

import com.velravik.domain.features.home.model.CryptoCurrencyBalance

data class CryptoBalanceClickEvent(val crypto: CryptoCurrencyBalance) : HomeEvent {

    override fun toString(): String = "CryptoBalanceClick(crypto=$crypto)"
}
