/*
 * Stateless marketplace action whose instance and INSTANCE fields share one object.
 */
package app.marketplace2;

public final class OpenFiltersAction implements MarketplaceAction {
    public static final OpenFiltersAction instance = new OpenFiltersAction();
    public static final OpenFiltersAction INSTANCE = instance;
}
