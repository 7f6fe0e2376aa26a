/*
 * Action that carries one offer tag to the settings handling.
 */
package marketplace.filters

import com.velravik.domain.features.marketplacenew.filters.models.OfferTag

data class ToggleTagSelection(
    val tag: OfferTag,
) : SettingsAction
