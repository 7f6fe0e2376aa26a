/*
 * Domain model holding a single receive address string.
 */
package app.domain

import app.core3.DomainModel

data class AddressDomainModel(val receive: String) : DomainModel {
    override fun toString(): String =
        "AddressDomainModel(receive=$receive)"
}
