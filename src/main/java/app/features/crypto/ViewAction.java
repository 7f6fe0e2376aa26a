package app.features.crypto;

import mvi.MviAction;

/**
 * Marker type that declares nothing beyond MviAction.
 */
public interface ViewAction extends MviAction {}
