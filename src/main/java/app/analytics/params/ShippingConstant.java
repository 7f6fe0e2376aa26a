/*
 * Shipping parameter on BooleanProperty, with a ready INSTANCE built from the value 0 and the
 * string shipping.
 */
package app.analytics.params;

public final class ShippingConstant extends BooleanProperty {
    public static final ShippingConstant INSTANCE = new ShippingConstant(0, "shipping");

    public ShippingConstant(Object value, String one) {
        super(value, one);
    }

    /**
     * All instances are equal and share one fixed hash, whatever value they were built with.
     */
    @Override public final boolean equals(Object o) { return this == o || o instanceof ShippingConstant; }
    @Override public final int hashCode() { return -1564094212; }
    @Override public final String toString() { return "Shipping"; }
}
