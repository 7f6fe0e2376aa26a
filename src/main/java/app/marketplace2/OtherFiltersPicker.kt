/*
 * Marketplace offers intent that carries the other-filters data.
 */
package app.marketplace2

import com.velravik.features.marketplace.picker.other.model.OtherFiltersData

data class OtherFiltersPicker(val filters: OtherFiltersData) : MarketplaceOffersIntent
