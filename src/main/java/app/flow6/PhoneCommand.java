/*
 * Marker for phone commands: an MviAction with no members of its own.
 */
package app.flow6;

import mvi.MviAction;

public interface PhoneCommand extends MviAction {
}
