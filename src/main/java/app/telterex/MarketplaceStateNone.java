/*
 * MarketplaceStateMarker event with no members, shared through the INSTANCE singleton.
 */
package app.telterex;

public final class MarketplaceStateNone implements MarketplaceStateMarker {
    public static final MarketplaceStateNone INSTANCE = new MarketplaceStateNone();
}
