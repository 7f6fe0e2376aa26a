package app.features.crypto;

/**
 * The user's action to go on to the next step; one shared instance, sent by EventInvoker.
 */
public final class NextAction implements FlowEvent {
    public static final NextAction INSTANCE = new NextAction();

    private NextAction() {
    }
}
