/*
 * Pairs the activity log's entries with their accompanying meta model.
 */
package app.domain

import app.core3.DomainModel

data class AccountActivityLogDomainModel(
    val items: List<AccountActivityLogItemDomainModel>,
    val meta: AccountActivityLogMetaDomainModel
) : DomainModel
