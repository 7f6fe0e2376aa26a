/*
 * Navigation targets as six singleton instances under the MVI action type. With no equals
 * override, each is matched by reference, as when SplashFragmentFunction emits Home or Login.
 */
package app.splash;

public final class SplashNavigation implements SplashNavigationBase {
    public static final SplashNavigation Home;
    public static final SplashNavigation Login;
    public static final SplashNavigation Maintenance;
    public static final SplashNavigation Onboarding;
    public static final SplashNavigation Update;
    /** Starts the version check and the loads that follow it. */
    public static final SplashNavigation Start = new SplashNavigation();

    static {
        // Static initializers run in text order, so Start already exists when this block creates
        // the other five; none of them depends on another.
        SplashNavigation splashNavigation = new SplashNavigation();
        Home = splashNavigation;
        SplashNavigation splashNavigation2 = new SplashNavigation();
        Login = splashNavigation2;
        SplashNavigation splashNavigation3 = new SplashNavigation();
        Onboarding = splashNavigation3;
        SplashNavigation splashNavigation4 = new SplashNavigation();
        Update = splashNavigation4;
        SplashNavigation splashNavigation5 = new SplashNavigation();
        Maintenance = splashNavigation5;
    }
}
