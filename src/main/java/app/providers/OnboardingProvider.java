package app.providers;

/**
 * A provider of the onboarding repository, under the type that the view model factories cast it to before get().
 */
public interface OnboardingProvider extends dagger.internal.Provider {
}
