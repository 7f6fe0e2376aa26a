package app.features.crypto;

/**
 * The user's action to confirm the shown status; one shared instance, sent by EventInvoker.
 */
public final class ConfirmAction implements FlowEvent {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    private ConfirmAction() {
    }
}
