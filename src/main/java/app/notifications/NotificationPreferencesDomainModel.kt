package app.notifications

import app.core3.DomainModel

/**
 * Model that represents all user's notification preferences for particular channel type.
 */
data class NotificationPreferencesDomainModel(

    /**
     * The channel that is active in UI.
     */
    @JvmField
    val activeGroup: ChannelType,

    /**
     * The list of preferences in scope of an active group.
     */
    val preferences: List<NotificationPreferenceDomainModel>,
) : DomainModel
