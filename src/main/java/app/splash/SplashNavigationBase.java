package app.splash;

import app.mvi.MviAction;

/**
 * This marker interface places splash navigation under MviAction and adds no members.
 */
public interface SplashNavigationBase extends MviAction {
}
