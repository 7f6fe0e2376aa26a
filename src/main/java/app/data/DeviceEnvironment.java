package app.data;

/**
 * The PIN confirmation screen's view model providers: the auth-error handler, the error handler
 * and the biometric source.
 */
public final class DeviceEnvironment {
    public final Object errorHandlerProvider;
    public final Object registry;
    public final Object biometricProvider;

    public DeviceEnvironment(Object errorHandlerProvider, Object registry, Object biometricProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.registry = registry;
        this.biometricProvider = biometricProvider;
    }
}
