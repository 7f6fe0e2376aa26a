/*
 * Two onboarding deep links that differ only in URI; the one-argument DeepLinkRoute constructor
 * gives both the same destination name and variant 1.
 */
package app.navigation.destinations;

public final class OnboardingRoute extends DeepLinkRoute {
    public static final OnboardingRoute ONBOARDING_ENTRY = new OnboardingRoute("sample://onboarding/entry");
    public static final OnboardingRoute ONBOARDING_PAGER = new OnboardingRoute("sample://onboarding/pager");

    public OnboardingRoute(String str) {
        super(str);
    }
}
