package com.velravik.features.convert.convert;

import mvi.MviAction;

/**
 * Marker for actions of the convert screen; it adds no members.
 */
public interface ConvertAction extends MviAction {
}
