package app.config;

/**
 * A provider of a config source, under the type that the view model factories cast it to before get().
 */
public interface ConfigProvider extends dagger.internal.Provider {
}
