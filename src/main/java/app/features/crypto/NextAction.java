package app.features.crypto;

/**
 * Home's Sell: the action sheet's Sell item (EventInvoker 25); the view model opens the sell offers.
 */
public final class NextAction implements FlowEvent {
    public static final NextAction INSTANCE = new NextAction();

    private NextAction() {
    }
}
