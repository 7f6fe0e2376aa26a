/*
 * Marker type that places grouped form actions under the MviAction contract.
 */
package app.settings;

import mvi.MviAction;

public interface FormActionGroup extends MviAction {
}
