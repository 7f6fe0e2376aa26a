package app.features.crypto;

/**
 * Home's New offer: the action sheet's item (EventInvoker 26); the view model opens the offer's web page.
 */
public final class SkipAction implements FlowEvent {
    public static final SkipAction INSTANCE = new SkipAction();

    private SkipAction() {
    }
}
