/*
 * Marker interface that places every splash event under the MVI event type.
 */
package app.splash;

import mvi.MviEvent;

public interface SplashBaseEvent extends MviEvent {
}
