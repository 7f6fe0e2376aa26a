/*
 * Enum with one onboarding-step constant, WALK_TROUGH, which carries no data.
 */
package app.analytics.params;

public enum OnboardingStep {
    WALK_TROUGH;

}
