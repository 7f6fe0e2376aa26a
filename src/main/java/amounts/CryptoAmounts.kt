package amounts

import app.formatting.decimalsOf
import com.velravik.domain.features.wallet.CryptoCurrency
import java.math.BigDecimal
import java.math.RoundingMode

/** How many decimals an amount of this currency may have. */
fun CryptoCurrency.decimalPlaces(): Int = decimalsOf(this)

/** Cut, not rounded, to the currency's decimals, without trailing zeros: 0.123456789 BTC gives "0.12345678". */
fun BigDecimal.formatAmount(currency: CryptoCurrency): String =
    setScale(currency.decimalPlaces(), RoundingMode.DOWN).stripTrailingZeros().toPlainString()
