/*
 * Effect carrying the final filter data to the fragment's listener.
 */
package marketplace.filters

import com.velravik.features.marketplace.picker.other.model.OtherFiltersData

data class ReturnResult(
    val result: OtherFiltersData,
) : ToggleEvent
