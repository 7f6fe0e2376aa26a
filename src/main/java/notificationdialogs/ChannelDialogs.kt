package notificationdialogs

/** The notification channel dialogs, under the names the preferences handler uses. */
typealias ConnectChannelDialog = app.notifications2.TelegramActivateFragment

typealias DisconnectChannelDialog = app.notifications2.TelegramDeactivateFragment

typealias UnsavedChangesDialog = app.notifications2.NotificationExitWithoutSavingFragment
