package app.solronix;

/**
 * Stateless event, used only through the shared instance.
 */
public final class ContinueAction implements SolroNixEvent {
    public static final ContinueAction instance = new ContinueAction();
}
