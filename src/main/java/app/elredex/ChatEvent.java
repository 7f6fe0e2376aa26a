/*
 * Marker interface for chat events, dispatched as MVI actions, with no members.
 */
package app.elredex;

import mvi.MviAction;

public interface ChatEvent extends MviAction {
}
