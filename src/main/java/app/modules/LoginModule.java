package app.modules;

/** The providers of the PIN creation view model: the auth-error handler and the error handler. */
public final class LoginModule {
    public final Object authProvider;
    public final Object registry;

    public LoginModule(Object authProvider, Object registry) {
        this.authProvider = authProvider;
        this.registry = registry;
    }
}
