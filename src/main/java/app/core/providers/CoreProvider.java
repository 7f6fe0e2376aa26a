package app.core.providers;

/**
 * A provider of the auth-error handler and the other screen-level objects, under the type that the view model factories cast it to before get().
 */
public interface CoreProvider extends dagger.internal.Provider {
}
