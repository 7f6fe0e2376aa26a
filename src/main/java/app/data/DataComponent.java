package app.data;

/**
 * The amount filter's view model providers, as the fragment wiring builds them: the service
 * registry the filter's services come from, the provider of the auth-error handler, and the
 * app's service registry. kind is the wiring's case that built it.
 */
public final class DataComponent {
    public final Object registry;
    public final Object provider;
    public final Object serviceRegistry;
    public final int kind;

    public DataComponent(Object registry, Object provider, Object serviceRegistry, int kind) {
        this.registry = registry;
        this.provider = provider;
        this.serviceRegistry = serviceRegistry;
        this.kind = kind;
    }
}
