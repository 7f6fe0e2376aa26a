package app.marketplace2;

/**
 * Marker type for intents such as DismissAction, separate from MarketplaceAction.
 */
public interface MarketplaceIntent extends BaseMarketplaceIntent {
}
