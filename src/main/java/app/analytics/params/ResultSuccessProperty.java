/*
 * Boolean property named success; equality and hashing depend only on the stored flag.
 */
package app.analytics.params;

public final class ResultSuccessProperty extends BooleanProperty {
    public final boolean param;

    public ResultSuccessProperty(boolean param) {
        super(Boolean.valueOf(param), "success");
        this.param = param;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A SuccessProperty with the same flag, which uses the same name and label, is still not
        // equal because the class must match.
        return (obj instanceof ResultSuccessProperty) && this.param == ((ResultSuccessProperty) obj).param;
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
