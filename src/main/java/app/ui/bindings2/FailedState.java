/*
 * Shared VerificationState instance exposed through the static field named failed.
 */
package app.ui.bindings2;

public final class FailedState extends VerificationState {
    public static final FailedState failed = new FailedState();
}
