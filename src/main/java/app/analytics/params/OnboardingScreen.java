/*
 * Enum with two onboarding screen constants and nothing else.
 */
package app.analytics.params;

public enum OnboardingScreen {
    WALK_TROUGH,
    OTM_CAMPAIGN_SCREEN;

    OnboardingScreen() {}
}
