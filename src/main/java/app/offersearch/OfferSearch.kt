/*
 * A ViewEvent carrying optional offer search filters; offer type, currency and payment method
 * group each default to null, so OfferSearch() sets none of them.
 */
package app.offersearch

import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency

data class OfferSearch(

    val offerType: OfferType? = null,

    val currency: CryptoCurrency? = null,

    val group: PaymentMethodGroupDomainModel? = null,
) : ViewEvent()
