/*
 * An affiliate code with its URL, both kept as strings.
 */
package app.domain

import app.core3.DomainModel

data class ProfileAffiliateDomainModel(val code: String, val url: String) : DomainModel {
    override fun toString(): String =
        "ProfileAffiliateDomainModel(code=$code, url=$url)"
}
