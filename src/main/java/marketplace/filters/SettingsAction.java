package marketplace.filters;

import mvi.MviAction;

/**
 * Marker for filter settings actions. It declares no members.
 */
public interface SettingsAction extends MviAction {
}
