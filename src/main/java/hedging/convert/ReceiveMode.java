/*
 * ConvertError subtype with no fields and a single shared instance, INSTANCE.
 */
package hedging.convert;

public final class ReceiveMode extends ConvertError {
    public static final ReceiveMode INSTANCE = new ReceiveMode();
}
