package app.support.providers;

/**
 * A provider of a support object (uuids, rates, sessions), under the type that the view model factories cast it to before get().
 */
public interface SupportProvider extends dagger.internal.Provider {
}
