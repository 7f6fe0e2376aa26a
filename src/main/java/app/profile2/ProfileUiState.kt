package app.profile2

/** The profile screen's state: the loaded profile and whether a pull-to-refresh runs. */
sealed interface ProfileUiState {
    data class Data(val profile: ProfileData, val isRefreshing: Boolean) : ProfileUiState {
        /** The balance with its fiat total, when the profile has one. */
        val balance: Balance? get() = profile.balance?.let { Balance(Total(it.totalFiatBalance, it.totalFiatCode)) }
    }

    data class Balance(val total: Total?)

    data class Total(val amount: String, val currencyCode: String)
}
