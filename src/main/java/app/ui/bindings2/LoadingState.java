/*
 * Shared VerificationState instance exposed through the static field named loading.
 */
package app.ui.bindings2;

public final class LoadingState extends VerificationState {
    public static final LoadingState loading = new LoadingState();
}
