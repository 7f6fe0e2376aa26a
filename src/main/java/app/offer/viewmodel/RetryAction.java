/*
 * Holds one shared TradesNavEvent subtype instance, reached through INSTANCE and compared by
 * identity.
 */
package app.offer.viewmodel;

public final class RetryAction extends TradesNavEvent {

    public static final RetryAction INSTANCE = new RetryAction();
}
