/*
 * Marketplace offers intent that carries URL data for creating an offer.
 */
package app.marketplace2

import com.velravik.core.common.OpenUrlData

data class CreateOffer(val urlData: OpenUrlData) : MarketplaceOffersIntent
