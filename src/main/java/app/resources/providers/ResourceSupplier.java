package app.resources.providers;

/**
 * A provider of the resource provider, under the type that the view model factories cast it to before get().
 */
public interface ResourceSupplier extends dagger.internal.Provider {
}
