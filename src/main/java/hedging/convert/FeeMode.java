package hedging.convert;

/**
 * A stateless CurrencySelectorEvent variant, exposed as a shared INSTANCE.
 */
public final class FeeMode extends CurrencySelectorEvent {
    public static final FeeMode INSTANCE = new FeeMode();
}
