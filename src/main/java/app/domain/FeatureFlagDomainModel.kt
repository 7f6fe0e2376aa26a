/*
 * A named boolean feature flag, printed by its name and value.
 */
package app.domain

import app.core3.DomainModel

data class FeatureFlagDomainModel(val name: String, val value: Boolean) : DomainModel {
    override fun toString(): String =
        "FeatureFlagDomainModel(name=$name, value=$value)"
}
