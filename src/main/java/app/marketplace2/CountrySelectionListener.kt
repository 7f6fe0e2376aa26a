package app.marketplace2

import com.velravik.features.marketplace.picker.other.model.OtherFiltersData

/**
 * Receives the filters that the other-filters picker returns, as the offers screen's
 * FilterSelectionCallback kind 1 does.
 */
typealias CountrySelectionListener = (OtherFiltersData) -> Any?
