package app.providers;

/**
 * A provider of a filter source, under the type that the view model factories cast it to before get().
 */
public interface FilterProvider extends dagger.internal.Provider {
}
