/*
 * Filter action carrying the chosen TransactionFilter, with equals, hashCode and toString over
 * that field.
 */
package app.lightning;

import app.domain.filter.TransactionFilter;

public final class SetSelectedFilter implements FilterEvent {

    public final TransactionFilter selectedFilter;

    public SetSelectedFilter(TransactionFilter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectedFilter)) {
            return false;
        }
        // Filters are compared with ==, by reference identity.
        return this.selectedFilter == ((SetSelectedFilter) obj).selectedFilter;
    }

    @Override
    public final int hashCode() {
        // selectedFilter must not be null, or this throws NullPointerException.
        return this.selectedFilter.hashCode();
    }

    @Override
    public final String toString() {
        return "SetSelectedFilter(selectedFilter=" + this.selectedFilter + ')';
    }

}
