/*
 * TradeSuccessEvent without data; a single shared instance sits in a static field.
 */
package app.solronix;

public final class NavigateBackAction implements TradeSuccessEvent {
    public static final NavigateBackAction instance = new NavigateBackAction();
}
