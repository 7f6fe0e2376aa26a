/*
 * Subtype of MviAction that declares no members of its own.
 */
package app.actions2;

import mvi.MviAction;

public interface Command extends MviAction {
}
