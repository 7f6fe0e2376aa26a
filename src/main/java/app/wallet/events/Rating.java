/*
 * Declares six separate Rating constants, each created once at class load; this class adds no
 * fields or methods to MessageEvent.
 */
package app.wallet.events;

public final class Rating extends MessageEvent {
   public static final Rating INSTANCE = new Rating();
   public static final Rating INSTANCE2 = new Rating();
   public static final Rating INSTANCE3 = new Rating();
   public static final Rating INSTANCE4 = new Rating();
   public static final Rating INSTANCE5 = new Rating();
   public static final Rating INSTANCE6 = new Rating();
}
