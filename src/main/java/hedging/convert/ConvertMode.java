/*
 * ConvertError subtype with no fields and a single shared instance, INSTANCE.
 */
package hedging.convert;

public final class ConvertMode extends ConvertError {
    public static final ConvertMode INSTANCE = new ConvertMode();
}
