package app.trade.state

import app.ui4.BundleCompat

import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency

/**
 * Deep-link event for the offers list when no offer hash is given. handleEvent sends an offer
 * search with the optional offer type and currency, then opens the trades screen.
 */
data class OffersFallbackLink(val offerType: OfferType?, val currency: CryptoCurrency?) : BundleCompat()
