/*
 * Immutable event carrying one released flag, with equality, hash and text based only on that
 * flag.
 */
package app.elredex;

import app.draw.ToStringFormatter;

public final class FundsReleased implements ChatEvent {

    public final boolean released;

    public FundsReleased(boolean released) {
        this.released = released;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FundsReleased)) {
            return false;
        }

        FundsReleased that = (FundsReleased) other;
        return this.released == that.released;
    }

    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false, which keeps hashes in line with
        // equals.
        return this.released ? 1231 : 1237;
    }

    public final String toString() {
        return ToStringFormatter.appendValue(new StringBuilder("FundsReleased(released="), this.released, ')');
    }
}
