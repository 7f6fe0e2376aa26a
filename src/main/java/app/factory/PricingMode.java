/*
 * Member-less MviEvent marker implemented by DefaultPricing and PricingFallback.
 */
package app.factory;

import mvi.MviEvent;

public interface PricingMode extends MviEvent {}
