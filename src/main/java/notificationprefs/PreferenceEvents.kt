package notificationprefs

/** Where the notification preferences screen goes: back, or a link opened outside the app. */
sealed class NewPreferencesNavEvent {
    object Close : NewPreferencesNavEvent()

    class OpenLink(val url: String) : NewPreferencesNavEvent()
}

/** What the notification preferences screen shows: an error, the saved notice, or a dialog. */
sealed class NewPreferencesEvent {
    class ConnectionError : NewPreferencesEvent()

    class GenericError : NewPreferencesEvent()

    object Saved : NewPreferencesEvent()

    object ShowConnectDialog : NewPreferencesEvent()

    object ShowDisconnectDialog : NewPreferencesEvent()

    object ShowUnsavedChangesDialog : NewPreferencesEvent()

    object ShowVerificationDialog : NewPreferencesEvent()
}

/** The two channel rows of the older preferences screen; exactly one is checked. */
enum class PreferenceOption {
    PRIMARY,
    SECONDARY,
}

/** Where the older preferences screen goes: back, the system notification settings, or the next screen. */
enum class PreferencesNavEvent {
    Close,
    OpenSystemSettings,
    OpenNextScreen,
}
