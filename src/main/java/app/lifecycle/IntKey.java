/*
 * Wraps one int as a value key for maps and sets.
 */
package app.lifecycle;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntKey)) {
            return false;
        }
        IntKey that = (IntKey) o;
        // Both Objects.equal(null, null) calls are true, so only the ints decide equality.
        return this.value == that.value && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The fixed extra elements keep equal ints hashing alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
    }
}
