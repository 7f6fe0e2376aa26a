package app.providers;

/**
 * A provider of a limits flow, under the type that the view model factories cast it to before get().
 */
public interface LimitsProvider extends dagger.internal.Provider {
}
