/*
 * Marker extending MviAction with no members; PricingCallbackKind implements it.
 */
package app.factory;

import mvi.MviAction;

public interface PricingCallback extends MviAction {}
