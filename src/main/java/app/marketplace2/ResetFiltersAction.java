/*
 * Stateless marketplace action, exposed as a single object under two field names.
 */
package app.marketplace2;

public final class ResetFiltersAction implements MarketplaceAction {
    public static final ResetFiltersAction instance = new ResetFiltersAction();
    public static final ResetFiltersAction INSTANCE = instance;
}
