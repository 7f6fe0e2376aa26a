package app.marketplace2;

/**
 * Stateless singleton action; always send INSTANCE instead of constructing another.
 */
public final class DismissAction implements ModuleFactory {
    public static final DismissAction INSTANCE = new DismissAction();
}
