package app.splash;

/**
 * These are three singleton events. Since equals is not overridden, they are matched by reference.
 */
public final class SplashEventA implements SplashBaseEvent {
    public static final SplashEventA Retry;
    public static final SplashEventA Start;
    public static final SplashEventA Stop;
    /** The loads are done: the screen asks for the route on. */
    public static final SplashEventA Login = new SplashEventA();
    /** The backend requires a newer app version. */
    public static final SplashEventA ForceUpdate = new SplashEventA();

    static {
        SplashEventA splashEventA = new SplashEventA();
        Start = splashEventA;
        SplashEventA splashEventA2 = new SplashEventA();
        Stop = splashEventA2;
        SplashEventA splashEventA3 = new SplashEventA();
        Retry = splashEventA3;
    }
}
