/*
 * Common parent of the convert screen's navigation actions and events, typed as an MVI effect.
 */
package com.velravik.features.convert.convert;

import mvi.MviEffect;

public interface ConvertNavigation extends MviEffect {
}
