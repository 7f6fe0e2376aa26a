package app.features.crypto;

/**
 * Home's balance header tapped (EventInvoker 23): the view model shows or hides the balances.
 */
public final class ResendAction implements FlowEvent {
    public static final ResendAction INSTANCE = new ResendAction();

    private ResendAction() {
    }
}
