package app.bundles.providers;

/**
 * A provider of a bundle provider, under the type that the view model factories cast it to before get().
 */
public interface BundleSupplier extends dagger.internal.Provider {
}
