/*
 * Domain wrapper around an account's activity log, which is nullable.
 */
package app.domain

import app.core3.DomainModel

data class AccountActivityDomainModel(val activityLog: AccountActivityLogDomainModel?) : DomainModel
