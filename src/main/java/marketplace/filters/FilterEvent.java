/*
 * Root marker for filter events: an MviEvent that SwitchEvent and ToggleEvent extend.
 */
package marketplace.filters;

import mvi.MviEvent;

public interface FilterEvent extends MviEvent {
}
