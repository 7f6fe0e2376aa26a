/*
 * A marketplace action that carries a new set of other filters.
 */
package app.marketplace2

import com.velravik.features.marketplace.picker.other.model.OtherFiltersData

data class SetFiltersData(val filters: OtherFiltersData): MarketplaceAction
