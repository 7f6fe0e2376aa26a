/*
 * One notification by type and title, with two flags; only value changes.
 */
package app.subscription

import app.core3.DomainModel

data class NotificationDomainModel(
    val type: String,
    val title: String,
    val enabled: Boolean,
    var value: Boolean,
) : DomainModel
