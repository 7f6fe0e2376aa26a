/*
 * A value holding two int resources, title and message, for the close dialog, with equality and
 * hashing based on both.
 */
package account.flow;

import app.ui.components2.BindingUtils;

public final class CloseConfirmation {
    public final int message;
    public final int title;

    /**
     * The parameters come title first and then message, which is the reverse of the field order.
     */
    public CloseConfirmation(int title2, int message2) {
        this.title = title2;
        this.message = message2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseConfirmation)) {
            return false;
        }
        CloseConfirmation that = (CloseConfirmation) other;
        if (this.title != that.title) {
            return false;
        }
        return this.message == that.message;
    }

    @Override
    public final int hashCode() {
        // For example, title 2 and message 5 hash to 2*31+5 = 67. Large ids wrap around in int
        // arithmetic.
        return (this.title * 31) + this.message;
    }

    @Override
    public final String toString() {
        return BindingUtils.appendAndBuild(new StringBuilder("CloseConfirmation(title=").append(this.title).append(", message="), this.message, ')');
    }
}
