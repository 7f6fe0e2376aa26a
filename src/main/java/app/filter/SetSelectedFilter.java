/*
 * MVI intent carrying the TransactionFilter the user picked, with equality and hashing over that
 * one field.
 */
package app.filter;

import app.wallet.transactions.TransactionFilter;

public final class SetSelectedFilter implements FilterIntent {
    public final TransactionFilter selectedFilter;

    public SetSelectedFilter(TransactionFilter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectedFilter)) {
            return false;
        }
        // Filters are compared by reference with ==, so two intents are equal only when they hold
        // the same filter object.
        return this.selectedFilter == ((SetSelectedFilter) obj).selectedFilter;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Needs a non-null filter; a null one makes hashCode throw NullPointerException.
        return this.selectedFilter.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SetSelectedFilter(selectedFilter=" + this.selectedFilter + ')';
    }
}
