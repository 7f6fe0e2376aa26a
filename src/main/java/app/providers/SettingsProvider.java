package app.providers;

/**
 * A provider of a settings holder, under the type that the view model factories cast it to before get().
 */
public interface SettingsProvider extends dagger.internal.Provider {
}
