/*
 * Signed-in market state: profile, market prices, notifications, a loading flag and ID
 * verification status.
 */
package app.features.crypto

import app.profile2.ProfileData
import app.market.MarketPriceItem

/**
 * Only profileData and isIdVerified lack defaults, so callers must supply both.
 */
data class ProfileMarketState(
    @JvmField
    val profileData: ProfileData?,
    @JvmField
    val marketPriceItems: List<MarketPriceItem> = emptyList(),
    val notifications: List<Notification> = emptyList(),
    val isLoading: Boolean = false,
    @JvmField
    val isIdVerified: Boolean
) : MarketState {

    override fun toString(): String =
        "Profile(profileData=$profileData, marketPriceItems=$marketPriceItems, notifications=$notifications, isLoading=$isLoading, isIdVerified=$isIdVerified)"
}
