/*
 * Holds one shared OfferCardItem subtype instance, reached through INSTANCE and compared by
 * identity.
 */
package app.offer.model;

public final class AllFeedbackFilter extends OfferCardItem {
    public static final AllFeedbackFilter INSTANCE = new AllFeedbackFilter();
}
