/*
 * Shared login-state event with no data; the fingerprint row shows it as unsupported.
 */
package account;

public final class IdleState extends AccountEvent {
    public static final IdleState INSTANCE = new IdleState();
}
