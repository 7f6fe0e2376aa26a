/*
 * Marker interface with no members that groups email validation actions under MviAction.
 */
package app.emailinput;

import mvi.MviAction;

public interface EmailValidationMarker extends MviAction {
}
