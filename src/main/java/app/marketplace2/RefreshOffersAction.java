/*
 * Stateless marketplace action whose two static fields point at one shared object.
 */
package app.marketplace2;

public final class RefreshOffersAction implements MarketplaceAction {
    public static final RefreshOffersAction instance = new RefreshOffersAction();
    public static final RefreshOffersAction INSTANCE = instance;
}
