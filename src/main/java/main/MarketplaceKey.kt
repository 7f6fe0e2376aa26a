/*
 * A navigation target holding an optional offer type, currency and payment method group, each of
 * which may be null. toString labels it Marketplace and prints the last field as group.
 */
package main

import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency

data class MarketplaceKey(
    val offerType: OfferType?,
    val currency: CryptoCurrency?,
    val paymentCategory: PaymentMethodGroupDomainModel?
) : NavigationTarget() {
    override fun toString(): String =
        "Marketplace(offerType=$offerType, currency=$currency, group=$paymentCategory)"
}
