package app.lightning;

/**
 * The lightning send-out address screen's providers, in the injector's order: the deposit
 * repository, the invoice tracker, the auth-error handler and the service registry.
 */
public final class SendoutAddressDependencies {
    public final Object depositRepositoryProvider;
    public final Object trackerProvider;
    public final Object authProvider;
    public final Object registry;

    public SendoutAddressDependencies(Object depositRepositoryProvider, Object trackerProvider, Object authProvider, Object registry) {
        this.depositRepositoryProvider = depositRepositoryProvider;
        this.trackerProvider = trackerProvider;
        this.authProvider = authProvider;
        this.registry = registry;
    }
}
