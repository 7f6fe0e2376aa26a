/*
 * Six MarketplaceStateGroup actions with no fields, held in static constants. equals is not
 * overridden, so they are told apart only by identity and must be compared with ==, not by
 * content.
 */
package app.telterex;

public final class MarketplaceStateSingleton implements MarketplaceStateGroup {
    public static final MarketplaceStateSingleton FIRST = new MarketplaceStateSingleton();
    public static final MarketplaceStateSingleton SECOND = new MarketplaceStateSingleton();
    public static final MarketplaceStateSingleton THIRD = new MarketplaceStateSingleton();
    public static final MarketplaceStateSingleton FOURTH = new MarketplaceStateSingleton();
    public static final MarketplaceStateSingleton FIFTH = new MarketplaceStateSingleton();
    public static final MarketplaceStateSingleton SIXTH = new MarketplaceStateSingleton();

}
