package app.features.crypto;

import base.UiAction;

/**
 * Marker type that declares nothing beyond UiAction.
 */
public interface ViewAction extends UiAction {}
