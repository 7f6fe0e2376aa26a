/*
 * Marker interface that places password UI events under MviEffect; it declares no members.
 */
package app.createaccount;

import mvi.MviEffect;

public interface PasswordUiEvent extends MviEffect {
}
