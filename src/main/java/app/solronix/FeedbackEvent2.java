/*
 * Marker MVI action type for feedback events; it adds no members.
 */
package app.solronix;

import mvi.MviAction;

public interface FeedbackEvent2 extends MviAction {
}
