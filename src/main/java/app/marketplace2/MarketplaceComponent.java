/*
 * Holds the dependency bundle that MarketplaceViewModelFactory reads its providers from.
 */
package app.marketplace2;

public final class MarketplaceComponent {
    public final MarketplaceDependencies dependencies;

    public MarketplaceComponent(MarketplaceDependencies marketplaceDependencies) {
        this.dependencies = marketplaceDependencies;
    }
}
