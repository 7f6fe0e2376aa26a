/*
 * Stateless PricingMode event exposed through the shared INSTANCE.
 */
package app.factory;

public final class PricingFallback implements PricingMode {
    public static final PricingFallback INSTANCE = new PricingFallback();
}
