/*
 * Boolean property named success, holding the flag in a field that equals, hashCode and toString
 * all read.
 */
package app.analytics.params;

public final class SuccessProperty extends BooleanProperty {
    public final boolean param;

    public SuccessProperty(boolean param) {
        super(Boolean.valueOf(param), "success");
        this.param = param;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match, so a ResultSuccessProperty with the same flag is not equal to this
        // one.
        return (obj instanceof SuccessProperty) && this.param == ((SuccessProperty) obj).param;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.param);
    }

    @Override
    public final String toString() {
        return "Success(param=" + this.param + ')';
    }
}
