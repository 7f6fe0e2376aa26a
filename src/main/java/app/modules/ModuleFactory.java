package app.modules;

/**
 * The providers of a screen's view model factory that takes two dependencies besides the error
 * handlers: second and third are those two, fourth the auth-error handler, first the error
 * handler's registry. kind tells which screen's factory it serves. The other names are the same
 * positions as the dispute and marketplace view model factories read them.
 */
public final class ModuleFactory {
    public final int kind;
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;

    public final Object paymentProvider;
    public final Object requestProvider;
    public final Object authProvider;
    public final Object errorHandlerProvider;
    public final Object progressLoaderProvider;
    public final Object navigatorProvider;

    /** The form that names the kind first: the registry, the auth-error handler, then the two dependencies. */
    public ModuleFactory(int kind, Object registry, Object authErrorHandler, Object second, Object third) {
        this.kind = kind;
        this.firstProvider = registry;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = authErrorHandler;
        this.paymentProvider = second;
        this.requestProvider = third;
        this.authProvider = authErrorHandler;
        this.errorHandlerProvider = second;
        this.progressLoaderProvider = third;
        this.navigatorProvider = authErrorHandler;
    }

    /** The form that names the kind last: the two dependencies, then the auth-error handler. */
    public ModuleFactory(Object second, Object third, Object authErrorHandler, int kind) {
        this(kind, null, authErrorHandler, second, third);
    }
}
