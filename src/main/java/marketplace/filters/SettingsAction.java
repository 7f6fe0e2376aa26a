package marketplace.filters;

import mvi.MviAction;

/**
 * Marker for filter settings actions. It declares no members.
 */
public interface SettingsAction extends MviAction {
    /** The sheet's dismiss, which closes the picker: the same action as SettingsEvent.sortNewest. */
    SettingsEvent TooltipEvent = SettingsEvent.sortNewest;
}
