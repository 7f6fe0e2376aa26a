/*
 * Provides one shared EmailUpdateEvent instance as CredentialData.INSTANCE.
 */
package app.parcelable;

public final class CredentialData extends EmailUpdateEvent {
    public static final CredentialData INSTANCE = new CredentialData();
}
