package app.store;

/**
 * The trade success screen's view model providers: the auth-error handler and the error handler's
 * registry. kind tells which screen's factory it serves.
 */
public final class ChatStore {
    public final int kind;
    public final Object authProvider;
    public final Object registry;

    public ChatStore(int kind, Object authProvider, Object registry) {
        this.kind = kind;
        this.authProvider = authProvider;
        this.registry = registry;
    }
}
