package app.solronix;

import app.mvi.MviAction;

/**
 * Marker for feedback actions.
 */
public interface FeedbackEvent2 extends MviAction {
}
