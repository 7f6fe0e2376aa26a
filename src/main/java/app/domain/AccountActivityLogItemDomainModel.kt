/*
 * One activity log entry, holding client details and its time in both numeric and text form.
 */
package app.domain

import app.core3.DomainModel

data class AccountActivityLogItemDomainModel(
    val action: String,
    val message: String,
    val browser: String,
    val ipAddress: String,
    val location: String,
    val datetime: Long,
    val timestamp: String,
) : DomainModel {
    /**
     * Uses the same format a data class generates and lists all seven properties.
     */
    override fun toString(): String =
        "AccountActivityLogItemDomainModel(action=$action, message=$message, browser=$browser, ipAddress=$ipAddress, location=$location, datetime=$datetime, timestamp=$timestamp)"
}
