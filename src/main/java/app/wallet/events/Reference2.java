/*
 * Singleton Reference2 event extending AddressEvent, adding nothing to its base.
 */
package app.wallet.events;

public final class Reference2 extends AddressEvent {
   public static final Reference2 INSTANCE = new Reference2();
}
