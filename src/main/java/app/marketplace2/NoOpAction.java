/*
 * Two distinct NoOpAction objects, unequal to each other because equals is not overridden.
 */
package app.marketplace2;

public final class NoOpAction implements MarketplaceActionBase {
    public static final NoOpAction first = new NoOpAction();
    public static final NoOpAction second = new NoOpAction();
}
