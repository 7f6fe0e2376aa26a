/*
 * Marker interface that places password-screen effects under MviAction; it declares no members.
 */
package app.createaccount;

import mvi.MviAction;

public interface PasswordEffect extends MviAction {
}
