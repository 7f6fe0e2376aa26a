package app.features.crypto;

/**
 * The user's action to refresh; one shared instance, sent by EventInvoker.
 */
public final class RefreshAction implements FlowEvent {
    public static final RefreshAction INSTANCE = new RefreshAction();

    private RefreshAction() {
    }
}
