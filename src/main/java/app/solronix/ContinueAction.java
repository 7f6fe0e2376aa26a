/*
 * Stateless TradeSuccessEvent with one shared instance held in a static field.
 */
package app.solronix;

public final class ContinueAction implements TradeSuccessEvent {
    public static final ContinueAction instance = new ContinueAction();
}
