package app.features.crypto;

import app.mvi.MviAction;

/**
 * Actions raised by this feature. Each one is also an MviAction.
 */
public interface FlowEvent extends MviAction {
}
