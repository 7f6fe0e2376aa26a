package app.identity.providers;

/**
 * A provider of the user identity manager, under the type that the view model factories cast it to before get().
 */
public interface IdentityProvider extends dagger.internal.Provider {
}
