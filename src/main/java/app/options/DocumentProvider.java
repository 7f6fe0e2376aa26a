package app.options;

/**
 * A provider of a document repository, under the type that the view model factories cast it to before get().
 */
public interface DocumentProvider extends dagger.internal.Provider {
}
