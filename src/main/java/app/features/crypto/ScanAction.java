package app.features.crypto;

/**
 * The user's action to open the QR scanner; one shared instance, sent by EventInvoker.
 */
public final class ScanAction implements FlowEvent {
    public static final ScanAction INSTANCE = new ScanAction();

    private ScanAction() {
    }
}
