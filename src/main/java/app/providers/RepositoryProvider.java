package app.providers;

/**
 * A provider of a repository, under the type that the view model factories cast it to before get().
 */
public interface RepositoryProvider extends dagger.internal.Provider {
}
