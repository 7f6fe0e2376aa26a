/*
 * Groups notifications under a key, title and description, kept in list order.
 */
package app.subscription

import app.core3.DomainModel

data class NotificationOptionsDomainModel(
    val key: String,
    val title: String,
    val description: String,
    val notifications: List<NotificationDomainModel>,
) : DomainModel
