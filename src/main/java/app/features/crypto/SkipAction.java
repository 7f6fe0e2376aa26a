package app.features.crypto;

/**
 * The user's action to skip this step; one shared instance, sent by EventInvoker.
 */
public final class SkipAction implements FlowEvent {
    public static final SkipAction INSTANCE = new SkipAction();

    private SkipAction() {
    }
}
