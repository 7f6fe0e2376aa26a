/*
 * Stateless PricingMode event exposed through the shared INSTANCE.
 */
package app.factory;

public final class DefaultPricing implements PricingMode {
    public static final DefaultPricing INSTANCE = new DefaultPricing();
}
