package app.solronix.releasecrypto2fa;

/**
 * The providers of a screen's view model factory, read back by position. The injectors hand the
 * screen's own providers first and the auth-error handler and the error handler's registry last;
 * the view model factories read the auth-error handler as the first provider and the screen's
 * providers from the second on.
 */
public final class InviteModule {
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;
    public final Object fifthProvider;
    public final Object sixthProvider;
    public final Object seventhProvider;

    /** Five screen providers, then the auth-error handler and the registry. */
    public InviteModule(Object first, Object second, Object third, Object fourth, Object fifth,
                        Object authErrorHandler, Object registry) {
        this.firstProvider = authErrorHandler;
        this.secondProvider = first;
        this.thirdProvider = second;
        this.fourthProvider = third;
        this.fifthProvider = fourth;
        this.sixthProvider = fifth;
        this.seventhProvider = registry;
    }

    /** Four screen providers, then the auth-error handler and the registry. */
    public InviteModule(Object first, Object second, Object third, Object fourth,
                        Object authErrorHandler, Object registry) {
        this(first, second, third, fourth, null, authErrorHandler, registry);
    }
}
