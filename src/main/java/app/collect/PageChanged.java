/*
 * Paging action that carries one int index and is compared and hashed by that index alone.
 */
package app.collect;

import app.ui.components2.BindingUtils;

public final class PageChanged implements PagingEvent {
    public final int index;

    public PageChanged(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PageChanged) {
            PageChanged pageChanged = (PageChanged) obj;
            return this.index == pageChanged.index;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The index itself is the hash, so equal indexes always hash equally.
        return this.index;
    }

    @Override
    public String toString() {
        return BindingUtils.appendField(new StringBuilder("PageChanged(index="), this.index, ')');
    }
}
