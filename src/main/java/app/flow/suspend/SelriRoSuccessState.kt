package app.flow.suspend

import androidx.annotation.StringRes
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.wallet.R
import mvi.UiState
import com.velravik.domain.features.wallet.CryptoCurrency

/**
 * A null limits value shows no limit info. NoAdvice is the case of a low remaining percentage.
 */
data class SelriRoSuccessState(
    val cryptoCurrency: CryptoCurrency,
    val cryptoAmount: String,
    val fiatAmount: String,
    val limits: LimitAdvice?,
) : UiState {
    /** The screen's title: the amount that was sent. */
    val title: String get() = cryptoAmount

    /** The sent amounts as a balance row: cryptoAmount reads "0.5 BTC", fiatAmount "~ 100.00 USD". */
    val balance: CryptoCurrencyBalance
        get() = CryptoCurrencyBalance(
            cryptoName = cryptoCurrency.value,
            cryptoBalance = cryptoAmount.substringBeforeLast(' '),
            cryptoCode = cryptoAmount.substringAfterLast(' '),
            fiatBalance = fiatAmount.removePrefix("~ ").substringBeforeLast(' '),
            fiatCode = fiatAmount.substringAfterLast(' '),
        )

    /** The row shows the amounts sent: CryptoBalanceRow masks them only when this is false. */
    val isSelected: Boolean get() = true

    /** The footer button's label: it closes the send flow. */
    @get:StringRes
    val popAction: Int get() = R.string.close
}
