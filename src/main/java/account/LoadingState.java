/*
 * Shared login-state event; the fingerprint row shows not enrolled, and clicking opens enrolment.
 */
package account;

public final class LoadingState extends AccountEvent {
    public static final LoadingState INSTANCE = new LoadingState();
}
