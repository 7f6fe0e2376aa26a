package app.events;

/**
 * The providers of one view model's factory, kept in the order that the injectors hand them in.
 * The view model factories read them back by position: the first five are the tracker, source,
 * token, balance and auth-error-handler providers of ViewModelFactory's branches; the sixth and
 * seventh are extra providers that some screens add. kind tells which screen's factory it serves.
 * The other names are the same positions as the PIN screen's factory and the session config read
 * them.
 */
public final class LazyViewModel {
    public final Object trackerProvider;
    public final Object sourceProvider;
    public final Object tokenProvider;
    public final Object balanceProvider;
    public final Object authProvider;
    public final Object sixthProvider;
    public final Object seventhProvider;
    public final int kind;

    /**
     * The PIN screen's names: the config source is the third provider (an OptionsFactory), the
     * identity manager the fourth (the Coordinator, which builds the UserIdentityManager), the
     * biometric source the fifth and the dialog factory the seventh.
     */
    public final Object identityManagerProvider;
    public final Object biometricSourceProvider;
    public final Object configSourceProvider;
    public final Object alertFactoryProvider;
    public final Object authErrorHandlerProvider;

    /** The session config's names, the first five positions. */
    public final Object settings;
    public final Object stateHolder;
    public final Object startTarget;
    public final Object endTarget;
    public final Object shape;

    public LazyViewModel(Object first, Object second, Object third, Object fourth, Object fifth,
                         Object sixth, Object seventh, int kind) {
        this.trackerProvider = first;
        this.sourceProvider = second;
        this.tokenProvider = third;
        this.balanceProvider = fourth;
        this.authProvider = fifth;
        this.sixthProvider = sixth;
        this.seventhProvider = seventh;
        this.kind = kind;
        this.authErrorHandlerProvider = first;
        this.biometricSourceProvider = fifth;
        this.configSourceProvider = third;
        this.identityManagerProvider = fourth;
        this.alertFactoryProvider = seventh;
        this.settings = first;
        this.stateHolder = second;
        this.startTarget = third;
        this.endTarget = fourth;
        this.shape = fifth;
    }

    public LazyViewModel(Object first, Object second, Object third, Object fourth, Object fifth,
                         Object sixth, Object seventh) {
        this(first, second, third, fourth, fifth, sixth, seventh, -1);
    }

    public LazyViewModel(Object first, Object second, Object third, Object fourth, Object fifth,
                         Object sixth, int kind) {
        this(first, second, third, fourth, fifth, sixth, null, kind);
    }

    public LazyViewModel(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this(first, second, third, fourth, fifth, null, null, kind);
    }
}
