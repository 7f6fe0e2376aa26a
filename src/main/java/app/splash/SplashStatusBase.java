package app.splash;

/**
 * This marker interface places the splash statuses under SplashBaseEvent and adds no members.
 */
public interface SplashStatusBase extends SplashBaseEvent {
}
