package app.features.crypto;

/**
 * The user's action to dismiss the shown status; one shared instance, sent by EventInvoker.
 */
public final class DismissAction implements FlowEvent {
    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }
}
