/*
 * A view effect that opens the send-out address screen with this balance.
 */
package app.wallet2

public data class LightningSendout(
    val bitcoinBalance: String
) : WalletUiState()
