package app.features.crypto;

/**
 * The user's action to report the shown error; one shared instance, sent by EventInvoker.
 */
public final class ErrorAction implements FlowEvent {
    public static final ErrorAction INSTANCE = new ErrorAction();

    private ErrorAction() {
    }
}
