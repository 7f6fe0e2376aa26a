/*
 * Home event for a chosen wallet menu item, with TextItem imported as WalletIntent.
 */
package app.features.crypto

import ui.text.TextItem as WalletIntent

data class WalletIntentSelectedEvent(val walletIntent: WalletIntent) : HomeEvent {

    override fun toString(): String = "WalletIntentSelected(walletIntent=$walletIntent)"
}
