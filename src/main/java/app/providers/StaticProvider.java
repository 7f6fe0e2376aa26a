package app.providers;

/**
 * A provider of a fixed object, under the type that the view model factories cast it to before get().
 */
public interface StaticProvider extends dagger.internal.Provider {
}
