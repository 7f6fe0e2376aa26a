package app.providers;

/**
 * A provider of a validator, under the type that the view model factories cast it to before get().
 */
public interface ValidationProvider extends dagger.internal.Provider {
}
