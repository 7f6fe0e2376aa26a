package app.features.crypto;

/**
 * Home's Verify your ID (EventInvoker 22, shown to an unverified user): the view model starts the ID verification.
 */
public final class ReceiveAction implements FlowEvent {
    public static final ReceiveAction INSTANCE = new ReceiveAction();

    private ReceiveAction() {
    }
}
