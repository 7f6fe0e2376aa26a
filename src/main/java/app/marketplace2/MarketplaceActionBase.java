/*
 * Marker type that places its implementations under BaseMarketplaceIntent.
 */
package app.marketplace2;

public interface MarketplaceActionBase extends BaseMarketplaceIntent {
}
