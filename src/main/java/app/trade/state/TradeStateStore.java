package app.trade.state;

import deeplink.DeepLinkRouter;

/**
 * The store of the trade state that deep links open, over the router that keeps the pending deep
 * link (ServiceFactory kind 0).
 */
public final class TradeStateStore {
    public final DeepLinkRouter router;

    public TradeStateStore(DeepLinkRouter router) {
        this.router = router;
    }
}
