package app.tokens;

/**
 * A provider of a taxonomy holder, under the type that the view model factories cast it to before get().
 */
public interface TokenProvider extends dagger.internal.Provider {
}
