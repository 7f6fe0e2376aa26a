/*
 * Effect carrying the chosen wallet; SelectWalletFragment hands it to its listener, then
 * dismisses.
 */
package app.events

import com.velravik.domain.features.home.model.CryptoCurrencyBalance

data class CloseConfirm(val wallet: CryptoCurrencyBalance): ActionSignal
