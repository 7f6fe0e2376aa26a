package app.marketplace.offer;

import mvi.MviEffect;

/**
 * Common parent of offer dialog and navigation effects.
 */
public interface OfferScreenAction extends MviEffect {
}
