package formatting

import app.formatting.formatAmount
import com.velravik.domain.features.wallet.CryptoCurrency

/** A crypto amount as shown in a transaction's details: cut to the currency's digits, no trailing zeros. */
fun formatCryptoAmount(amount: Float, currency: CryptoCurrency): String =
    amount.toString().toDouble().formatAmount(currency)
