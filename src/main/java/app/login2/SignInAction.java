/*
 * Marker for sign-in actions, extending MviAction.
 */
package app.login2;

import mvi.MviAction;

public interface SignInAction extends MviAction {
}
