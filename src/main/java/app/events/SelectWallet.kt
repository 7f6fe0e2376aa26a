/*
 * Event holding one wallet, delivered as a CloseEvent rather than an ActionSignal.
 */
package app.events

import com.velravik.domain.features.home.model.CryptoCurrencyBalance

data class SelectWallet(val wallet: CryptoCurrencyBalance): CloseEvent
