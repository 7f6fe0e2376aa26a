package app.config;

/**
 * A provider of an options source, under the type that the view model factories cast it to before get().
 */
public interface OptionsProvider extends dagger.internal.Provider {
}
