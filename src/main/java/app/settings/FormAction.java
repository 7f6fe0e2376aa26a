/*
 * Marker type that places form events under the MviEvent contract.
 */
package app.settings;

import mvi.MviEvent;

public interface FormAction extends MviEvent {
}
