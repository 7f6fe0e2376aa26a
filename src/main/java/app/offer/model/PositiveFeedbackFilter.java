/*
 * Holds one shared OfferMessage subtype instance, reached through INSTANCE and compared by
 * identity.
 */
package app.offer.model;

import app.ui.components2.OfferMessage;

public final class PositiveFeedbackFilter extends OfferMessage {
    public static final PositiveFeedbackFilter INSTANCE = new PositiveFeedbackFilter();
}
