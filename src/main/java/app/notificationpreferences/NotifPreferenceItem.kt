/*
 * One row of the notification preferences list. viewType picks the section, and each channel (web,
 * email, Telegram, app, SMS) has a title and an on/off value.
 */
package app.notificationpreferences

/**
 * Only SMS also carries enabledSms. Every value defaults to false and every title to null.
 */
data class NotifPreferenceItem(
    @JvmField var viewType: PreferenceSection,
    @JvmField val activeTelegram: Boolean = false,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
    @JvmField var titleWeb: String? = null,
    @JvmField var titleEmail: String? = null,
    @JvmField var titleTelegram: String? = null,
    @JvmField var titleApp: String? = null,
    @JvmField var titleSms: String? = null,
    @JvmField var valueWeb: Boolean = false,
    @JvmField var valueEmail: Boolean = false,
    @JvmField var valueTelegram: Boolean = false,
    @JvmField var valueApp: Boolean = false,
    @JvmField var valueSms: Boolean = false,
    @JvmField var enabledSms: Boolean = false
)
