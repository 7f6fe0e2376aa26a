/*
 * Tax parameter on BooleanProperty, with a ready INSTANCE built from the value 0 and the string
 * tax.
 */
package app.analytics.params;

public final class TaxConstant extends BooleanProperty {
    public static final TaxConstant INSTANCE = new TaxConstant(0, "tax");

    public TaxConstant(Object value, String one) {
        super(value, one);
    }

    /**
     * Equality checks only the class, so every instance equals INSTANCE and hashes to the same
     * constant.
     */
    @Override public final boolean equals(Object o) { return this == o || o instanceof TaxConstant; }
    @Override public final int hashCode() { return -679251043; }
    @Override public final String toString() { return "Tax"; }
}
