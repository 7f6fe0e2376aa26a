/*
 * Pairs a wallet item with its available crypto balance, kept as a string.
 */
package app.offer.model

import app.domain.model.WalletItem

data class WalletData(val wallet: WalletItem, val availableCryptoBalance: String) {
    override fun toString(): String {
        return "WalletData(wallet=$wallet, availableCryptoBalance=$availableCryptoBalance)"
    }
}
