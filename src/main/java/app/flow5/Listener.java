/*
 * Marker interface narrowing MviAction; it declares no members of its own.
 */
package app.flow5;

import mvi.MviAction;

public interface Listener extends MviAction {
}
