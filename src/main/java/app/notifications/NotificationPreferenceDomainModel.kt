package app.notifications

import app.core3.DomainModel

/**
 * Model that represents the notification preference for notification channel.
 */
data class NotificationPreferenceDomainModel(

    /**
     * Key used by backend to identify preference update request.
     */
    val key: String,

    /**
     * Flag that indicates whether the notification preference is selected by user.
     */
    val isSelected: Boolean,

    /**
     * Preference title that is shown in UI.
     */
    val title: String,

    /**
     * Preference description that is shown in UI.
     */
    val description: String,

    /**
     * Specifies what channels are configurable for this preference.
     */
    val supportedInGroups: List<ChannelType>,
) : DomainModel
