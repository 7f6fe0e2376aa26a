package app.ui.bindings2;

/**
 * Has no state or members; one shared instance lives in VerificationHubNavigation.
 */
public final class VerificationHubNavigationCompanion {
    public VerificationHubNavigationCompanion() {
    }
}
