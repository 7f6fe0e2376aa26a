package app.settings;

import app.mvi.MviAction;

/**
 * Marker interface that makes form action groups usable as MviAction values.
 */
public interface FormActionGroup extends MviAction {
}
