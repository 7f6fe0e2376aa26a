/*
 * Singleton Dispute event, a MessageEvent subclass that adds no state of its own.
 */
package app.wallet.events;

public final class Dispute extends MessageEvent {
   public static final Dispute INSTANCE = new Dispute();
}
