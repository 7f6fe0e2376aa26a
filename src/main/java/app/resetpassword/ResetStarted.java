/*
 * Stateless back-navigation event, shared as a single instance.
 */
package app.resetpassword;

public final class ResetStarted extends ResetEvent {
    public static final ResetStarted INSTANCE = new ResetStarted();

}
