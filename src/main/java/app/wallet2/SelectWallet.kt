/*
 * A view effect that opens the wallet picker, with a handler built from action.
 */
package app.wallet2

import com.velravik.domain.features.wallet.CryptoCurrency
import app.verification.domain.TransactionType

public data class SelectWallet(
    val action: TransactionType,
    val wallets: List<CryptoCurrency>
) : WalletUiState()
