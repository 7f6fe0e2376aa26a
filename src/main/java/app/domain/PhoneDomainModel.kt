/*
 * A phone number together with a flag saying whether it is active.
 */
package app.domain

import app.core3.DomainModel

data class PhoneDomainModel(val active: Boolean, val number: String) : DomainModel {
    override fun toString(): String =
        "PhoneDomainModel(active=$active, number=$number)"
}
