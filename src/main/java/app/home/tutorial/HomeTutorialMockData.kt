package app.home.tutorial

import app.profile2.ProfileData

/**
 * Generated equality compares all three fields, including list contents.
 */
@Suppress("LongParameterList")
data class HomeTutorialMockData(
    val profileData: ProfileData,
    val notifications: List<NotificationItemUiModel>,
    val marketPriceItems: List<app.markets2.MarketPriceItem>
)
