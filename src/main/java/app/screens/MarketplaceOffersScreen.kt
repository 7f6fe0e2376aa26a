/*
 * Describes the navigation target for the marketplace offers list, carrying optional filters that
 * createFragment copies onto a new OffersScreen. The tag is the class name, so every instance
 * shares one tag whatever its filters.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.marketplace2.OffersScreen
import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency
import app.navigation.FragmentSpec

data class MarketplaceOffersScreen(
    private val offerType: OfferType?,
    private val currency: CryptoCurrency?,
    private val paymentMethod: PaymentMethodGroupDomainModel?,
) : FragmentSpec {
    /**
     * Each call builds a fresh fragment, and null filters are passed through as null.
     */
    override fun createFragment(): Fragment {
        return OffersScreen().apply {
            this.offerType = this@MarketplaceOffersScreen.offerType
            this.currency = this@MarketplaceOffersScreen.currency
            this.paymentMethod = this@MarketplaceOffersScreen.paymentMethod
        }
    }

    override fun fragmentTag(): String = this.javaClass.name
}
