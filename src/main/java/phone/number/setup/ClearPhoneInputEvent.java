/*
 * Shared singleton that the clear-input callbacks post on regionCodeMutable.
 */
package phone.number.setup;

public final class ClearPhoneInputEvent extends ActiveTradesViewModel {
    public static final ClearPhoneInputEvent INSTANCE = new ClearPhoneInputEvent();
}
