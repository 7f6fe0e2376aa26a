/*
 * Stores an immutable set of four trade filter flags: all, successful, cancelled and disputed. The
 * constructor takes a bit mask that can force any flag to false, whatever value was passed for it.
 * Two states are equal only when all four flags match, and hashCode mixes the same four flags, so
 * equal states always hash alike. toString lists every flag by name for logging.
 */
package app.offer.viewmodel;

import app.draw.ToStringFormatter;

public final class FilterState {

    public final boolean all;

    public final boolean successful;

    public final boolean cancelled;

    public final boolean disputed;

    /**
     * Each set mask bit overrides its argument with false: bit 1 is all, 2 is successful, 4 is
     * cancelled and 8 is disputed. For example, all and cancelled true with mask 5 (bits 1 and 4)
     * gives all=false and cancelled=false. Mask 0 keeps every argument as passed.
     */
    public FilterState(boolean all, boolean successful, boolean cancelled, boolean disputed, int mask) {
        all = (mask & 1) != 0 ? false : all;
        successful = (mask & 2) != 0 ? false : successful;
        cancelled = (mask & 4) != 0 ? false : cancelled;
        disputed = (mask & 8) != 0 ? false : disputed;
        this.all = all;
        this.successful = successful;
        this.cancelled = cancelled;
        this.disputed = disputed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterState(all=");
        sb.append(this.all);
        sb.append(", successful=");
        sb.append(this.successful);
        sb.append(", cancelled=");
        sb.append(this.cancelled);
        sb.append(", disputed=");
        return ToStringFormatter.finish(sb, this.disputed, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterState)) {
            return false;
        }
        FilterState filterState = (FilterState) obj;
        return this.all == filterState.all && this.successful == filterState.successful && this.cancelled == filterState.cancelled && this.disputed == filterState.disputed;
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses, and the four are folded with the usual 31 multiplier. Changing the order of the
        // fields changes the hash but not equality.
        return (((this.all ? 1231 : 1237) * 31 + (this.successful ? 1231 : 1237)) * 31 + (this.cancelled ? 1231 : 1237)) * 31 + (this.disputed ? 1231 : 1237);
    }
}
