/*
 * Stateless ArgsFactory exposed through the shared INSTANCE.
 */
package app.factory;

public final class SpotPricing implements ArgsFactory {
    public static final SpotPricing INSTANCE = new SpotPricing();
}
