package app.notificationpreferences

/**
 * One row of the preferences list. Missing channels keep their defaults: the flag is false and the
 * title is null.
 */
data class NotifPreferenceItem(
    var viewType: PreferenceSection,
    val activeTelegram: Boolean = false,
    val title: String? = null,
    val description: String? = null,
    var titleWeb: String? = null,
    var titleEmail: String? = null,
    var titleTelegram: String? = null,
    var titleApp: String? = null,
    var titleSms: String? = null,
    var valueWeb: Boolean = false,
    var valueEmail: Boolean = false,
    var valueTelegram: Boolean = false,
    var valueApp: Boolean = false,
    var valueSms: Boolean = false,
    var enabledSms: Boolean = false
)
