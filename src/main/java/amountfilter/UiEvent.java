/*
 * Four shared action values for the amount filter; each is a distinct instance, so an == check
 * against a field tells them apart.
 */
package amountfilter;

public final class UiEvent implements UiEventMarker {

    public static final UiEvent OpenFiatPicker = new UiEvent();
    public static final UiEvent ReloadRates = new UiEvent();
    public static final UiEvent Confirm = new UiEvent();
    public static final UiEvent Reset = new UiEvent();
}
