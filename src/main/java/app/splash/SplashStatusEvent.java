/*
 * Seven status singletons under SplashStatusBase. equals is not overridden, so each is matched by
 * reference and a newly built instance would equal none of them.
 */
package app.splash;

public final class SplashStatusEvent implements SplashStatusBase {
    public static final SplashStatusEvent Failure;
    public static final SplashStatusEvent Loading;
    public static final SplashStatusEvent Offline;
    public static final SplashStatusEvent Success;
    public static final SplashStatusEvent Timeout;
    public static final SplashStatusEvent Unknown;
    /** A session that must be unlocked first. */
    public static final SplashStatusEvent Unlock = new SplashStatusEvent();

    static {
        // Runs after the Unlock initializer, because static initializers follow text order; the
        // six assignments are independent, so their order carries no meaning.
        SplashStatusEvent splashStatusEvent = new SplashStatusEvent();
        Loading = splashStatusEvent;
        SplashStatusEvent splashStatusEvent2 = new SplashStatusEvent();
        Success = splashStatusEvent2;
        SplashStatusEvent splashStatusEvent3 = new SplashStatusEvent();
        Failure = splashStatusEvent3;
        SplashStatusEvent splashStatusEvent4 = new SplashStatusEvent();
        Timeout = splashStatusEvent4;
        SplashStatusEvent splashStatusEvent5 = new SplashStatusEvent();
        Offline = splashStatusEvent5;
        SplashStatusEvent splashStatusEvent6 = new SplashStatusEvent();
        Unknown = splashStatusEvent6;
    }
}
