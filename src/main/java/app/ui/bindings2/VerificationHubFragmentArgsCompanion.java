package app.ui.bindings2;

/**
 * Has no state or members; one shared instance lives in VerificationHubFragmentArgs.
 */
public final class VerificationHubFragmentArgsCompanion {
    public VerificationHubFragmentArgsCompanion() {
    }
}
