package app.models;

/**
 * A provider of a model factory, under the type that the view model factories cast it to before get().
 */
public interface ModelFactoryProvider extends dagger.internal.Provider {
}
