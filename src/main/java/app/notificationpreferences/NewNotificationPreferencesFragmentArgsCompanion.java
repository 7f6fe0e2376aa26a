package app.notificationpreferences;

/**
 * Declares no members. It exists only as the type of NewNotificationPreferencesFragmentArgs.Companion.
 */
public final class NewNotificationPreferencesFragmentArgsCompanion {
}
