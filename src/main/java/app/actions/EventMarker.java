/*
 * MviAction subtype that EventObjects implements; it declares no members.
 */
package app.actions;

import mvi.MviAction;

public interface EventMarker extends MviAction {
}
