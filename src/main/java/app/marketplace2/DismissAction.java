package app.marketplace2;

/**
 * Is a MarketplaceIntent with identity equality, so always dispatch the shared instance.
 */
public final class DismissAction implements MarketplaceIntent {
    public static final DismissAction instance = new DismissAction();
}
