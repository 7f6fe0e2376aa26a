/*
 * Wraps one DialogResultCallback taken from a StateSource at construction, with equality defined
 * on that value through Equality.areEqual.
 */
package app.ui4;

public final class ValueWrapper  {

    public final app.ui4.DialogResultCallback value;

    public ValueWrapper(app.state.StateSource holder) {
        value = (app.ui4.DialogResultCallback) holder.value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof app.ui4.ValueWrapper)) return false;
        var op = (app.ui4.ValueWrapper)other;
        if (!app.util.Equality.areEqual(value, op.value)) return false;
        return true;

    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of a one-element array is 31 plus the value's hash, or 31 when value is
        // null.
        return java.util.Arrays.hashCode(new Object[] {value});
    }
}
