package app.features.crypto;

/**
 * The user's action to resend the code; one shared instance, sent by EventInvoker.
 */
public final class ResendAction implements FlowEvent {
    public static final ResendAction INSTANCE = new ResendAction();

    private ResendAction() {
    }
}
