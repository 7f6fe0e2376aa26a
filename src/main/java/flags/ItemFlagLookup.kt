/*
 * Reports a feature flag as on when a loaded item with the same name has value true. A key with no
 * matching item reads false, and items must be assigned before the first lookup.
 */
package flags

import app.domain.FeatureFlagDomainModel
import config.flags.FeatureFlag

class ItemFlagLookup {

    lateinit var items: List<FeatureFlagDomainModel>

    fun isEnabledFor(key: FeatureFlag): Boolean =
        items.find { it.name == key.key }?.value ?: false
}
