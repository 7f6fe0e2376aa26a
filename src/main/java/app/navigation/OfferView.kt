package app.navigation

import androidx.navigation.NavOptions as NavigationOptions
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import java.math.BigDecimal

// Offer View navigation item
data class OfferView(
    val offerId: String,
    val offerType: OfferType?,
    val selectedFiatAmount: BigDecimal? = null,
    val paymentMethod: String? = null,
    val options: NavigationOptions? = null,
    val isRecommended: Boolean = false
) : Bound()
