/*
 * Marker sub-interface of SplashBaseEvent, implemented by SplashAction.
 */
package app.splash;

public interface SplashEventGroup extends SplashBaseEvent {
}
