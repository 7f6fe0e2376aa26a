package app.marketplace2;

/**
 * Is a MarketplaceIntent with identity equality, so always dispatch the shared instance.
 * Stateless singleton action; always send INSTANCE instead of constructing another.
 */
public final class DismissAction implements MarketplaceIntent, ModuleFactory {
    public static final DismissAction INSTANCE = new DismissAction();
    public static final DismissAction instance = INSTANCE;
}
