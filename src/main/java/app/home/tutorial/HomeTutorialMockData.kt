/*
 * Groups a profile, a notification list and market price items into one value.
 */
package app.home.tutorial

import app.profile2.ProfileData
import app.features.crypto.Notification as NotificationItemUiModel

@Suppress("LongParameterList")
data class HomeTutorialMockData(
    val profileData: ProfileData,
    val notifications: List<NotificationItemUiModel>,
    val marketPriceItems: List<app.market.MarketPriceItem>
)
