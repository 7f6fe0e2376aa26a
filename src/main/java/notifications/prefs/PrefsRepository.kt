package notifications.prefs

import notifications2.NotificationPrefsApi

/**
 * Where the notification-preference use cases reach the preferences API.
 */
class PrefsRepository(val api: NotificationPrefsApi)
