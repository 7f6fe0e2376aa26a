/*
 * Marker interface that places splash navigation targets under the MVI action type.
 */
package app.splash;

import mvi.MviAction;

public interface SplashNavigationBase extends MviAction {
}
