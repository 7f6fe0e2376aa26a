/*
 * Domain model wrapping a single user name string.
 */
package app.domain

import app.core3.DomainModel

data class UserNameDomainModel(val userName: String) : DomainModel {
    override fun toString(): String = "UserNameDomainModel(userName=$userName)"
}
