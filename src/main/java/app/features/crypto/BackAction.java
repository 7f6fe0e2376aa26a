package app.features.crypto;

/**
 * Home's Buy: the action sheet's Buy item (EventInvoker 24); the view model opens the buy offers.
 */
public final class BackAction implements FlowEvent {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }
}
