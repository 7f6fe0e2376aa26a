package app.features.crypto;

/**
 * The user's action to go back; one shared instance, sent by EventInvoker.
 */
public final class BackAction implements FlowEvent {
    public static final BackAction INSTANCE = new BackAction();

    private BackAction() {
    }
}
