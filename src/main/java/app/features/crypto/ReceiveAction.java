package app.features.crypto;

/**
 * The user's action to open receive; one shared instance, sent by EventInvoker.
 */
public final class ReceiveAction implements FlowEvent {
    public static final ReceiveAction INSTANCE = new ReceiveAction();

    private ReceiveAction() {
    }
}
