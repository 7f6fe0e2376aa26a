/*
 * Four stateless FeedbackEvent2 singletons; equals is not overridden, so they differ only by
 * identity.
 */
package app.solronix;

public final class FeedbackChoice implements FeedbackEvent2 {
    public static final FeedbackChoice first = new FeedbackChoice();
    public static final FeedbackChoice second = new FeedbackChoice();
    public static final FeedbackChoice third = new FeedbackChoice();
    public static final FeedbackChoice fourth = new FeedbackChoice();
}
