package app.features.crypto;

/**
 * The user's action to retry; one shared instance, sent by EventInvoker.
 */
public final class RetryAction implements FlowEvent {
    public static final RetryAction INSTANCE = new RetryAction();

    private RetryAction() {
    }
}
