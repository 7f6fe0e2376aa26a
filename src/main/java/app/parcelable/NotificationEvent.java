package app.parcelable;

/**
 * A navigation event of the sendout confirmation flow, such as the KycFragmentCompanion
 * instances.
 */
public abstract class NotificationEvent {
}
