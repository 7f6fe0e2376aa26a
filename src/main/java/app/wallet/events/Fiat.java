/*
 * Singleton Fiat case of the abstract Payment section, with no state of its own.
 */
package app.wallet.events;

public final class Fiat extends Payment {
   public static final Fiat INSTANCE = new Fiat();
}
