package hedging.convert;

/**
 * A stateless CurrencySelectorEvent variant, exposed as a shared INSTANCE.
 */
public final class LimitMode extends CurrencySelectorEvent {
    public static final LimitMode INSTANCE = new LimitMode();
}
