package app.features.crypto;

/**
 * The user's action to open send; one shared instance, sent by EventInvoker.
 */
public final class SendAction implements FlowEvent {
    public static final SendAction INSTANCE = new SendAction();

    private SendAction() {
    }
}
