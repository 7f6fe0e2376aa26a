/*
 * Actions a preference row reports through its holder's listener, such as SELECT_WEB.
 */
package app.notificationpreferences;

public enum PreferenceEvent {
    ACTIVATE_TELEGRAM,
    PREFERENCES_CLICK,
    PREFERENCES_EXPAND_CLICK,
    SELECT_WEB,
    SELECT_EMAIL,
    SELECT_TELEGRAM,
    SELECT_APP,
    SELECT_SMS
}
