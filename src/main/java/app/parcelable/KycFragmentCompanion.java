/*
 * Exposes three distinct shared NotificationEvent instances that are told apart only by reference
 * identity.
 */
package app.parcelable;

public final class KycFragmentCompanion extends NotificationEvent {
    public static final KycFragmentCompanion first = new KycFragmentCompanion();
    public static final KycFragmentCompanion second = new KycFragmentCompanion();
    public static final KycFragmentCompanion third = new KycFragmentCompanion();
}
