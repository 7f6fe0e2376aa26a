/*
 * Holds seven optional window, limit and enable-flag values, each read-only and null unless
 * supplied.
 */
package core.config

class MessagingSettings(
    val indirectNotificationAttributionWindow: Int? = null,
    val notificationLimit: Int? = null,
    val indirectIAMAttributionWindow: Int? = null,
    val iamLimit: Int? = null,
    val isDirectEnabled: Boolean? = null,
    val isIndirectEnabled: Boolean? = null,
    val isUnattributedEnabled: Boolean? = null
)
