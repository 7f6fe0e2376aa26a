/*
 * Stateless marketplace action with one shared instance and no INSTANCE alias.
 */
package app.marketplace2;

public final class ShowEmptyStateAction implements MarketplaceAction {
    public static final ShowEmptyStateAction instance = new ShowEmptyStateAction();
}
