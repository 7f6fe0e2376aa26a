package app.profile2

import com.velravik.domain.features.home.model.CryptoCurrencyBalance

/**
 * Fiat total is a display string.
 */
data class BalanceData(
    @JvmField
    val totalFiatBalance: String,
    val totalFiatCode: String,
    val cryptoCurrencyBalances: List<CryptoCurrencyBalance>
)
