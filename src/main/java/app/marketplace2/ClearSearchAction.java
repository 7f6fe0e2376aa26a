/*
 * Stateless marketplace action. instance and INSTANCE name the same single object.
 */
package app.marketplace2;

public final class ClearSearchAction implements MarketplaceAction {
    public static final ClearSearchAction instance = new ClearSearchAction();
    public static final ClearSearchAction INSTANCE = instance;
}
