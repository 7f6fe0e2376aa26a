/*
 * Domain model with an optional message that may be null.
 */
package app.useraction

import app.core3.DomainModel

data class UserActionDomainModel(val message: String?): DomainModel
