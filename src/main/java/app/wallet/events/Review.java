/*
 * Singleton Review event, a MessageEvent subclass that adds no state of its own.
 */
package app.wallet.events;

public final class Review extends MessageEvent {
   public static final Review INSTANCE = new Review();
}
