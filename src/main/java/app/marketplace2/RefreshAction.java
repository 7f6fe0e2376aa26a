/*
 * A stateless ModuleFactory singleton. OfferFilterLambda passes INSTANCE to the view model's
 * onAction.
 */
package app.marketplace2;

public final class RefreshAction implements ModuleFactory {
    public static final RefreshAction INSTANCE = new RefreshAction();
}
