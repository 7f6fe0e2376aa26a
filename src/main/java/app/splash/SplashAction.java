/*
 * Two singleton actions, Close and Open, matched by reference because equals is not overridden.
 */
package app.splash;

public final class SplashAction implements SplashEventGroup {
    public static final SplashAction Close = new SplashAction();
    public static final SplashAction Open = new SplashAction();
}
