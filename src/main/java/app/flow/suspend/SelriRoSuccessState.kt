package app.flow.suspend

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
) : UiState
