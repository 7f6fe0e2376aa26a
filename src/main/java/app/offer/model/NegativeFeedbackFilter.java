/*
 * Holds one shared InputMode subtype instance, reached through INSTANCE and compared by identity.
 */
package app.offer.model;

public final class NegativeFeedbackFilter extends InputMode {
    public static final NegativeFeedbackFilter INSTANCE = new NegativeFeedbackFilter();
}
