package shared;

/**
 * A provider that every screen graph of the fragment component takes, as the injectors name it:
 * the handler of auth errors (app.factory.ProviderFactory kind 0).
 */
public interface SharedDependency extends dagger.internal.Provider {
}
