/*
 * CurrencySelectorEvent subtype with two distinct instances, INSTANCE and ALTERNATE. They can be
 * told apart only by identity.
 */
package hedging.convert;

public final class RateMode extends CurrencySelectorEvent {
    public static final RateMode INSTANCE = new RateMode();
    public static final RateMode ALTERNATE = new RateMode();
}
