package app.requests;

/**
 * A provider of a request factory or the locale provider, under the type that the view model factories cast it to before get().
 */
public interface RequestProvider extends dagger.internal.Provider {
}
