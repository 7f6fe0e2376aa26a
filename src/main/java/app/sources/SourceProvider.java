package app.sources;

/**
 * A provider of a data source holder, under the type that the view model factories cast it to before get().
 */
public interface SourceProvider extends dagger.internal.Provider {
}
