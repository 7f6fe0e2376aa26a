/*
 * Passes a Boolean to BooleanProperty under the key "system_notifications_enabled".
 */
package app.analytics.params

internal data class SystemNotificationsEnabled(val param: Boolean) :
    BooleanProperty(param, "system_notifications_enabled")
