/*
 * Pager action that carries a page index, with value semantics: two events are equal exactly when
 * their pages match.
 */
package app.paging;

import app.ui.components2.BindingUtils;

public final class PageChangedEvent implements PagerEvent {
    public final int page;

    public PageChangedEvent(int i) {
        this.page = i;
    }

    @Override
    public final String toString() {
        return BindingUtils.appendAndClose(new StringBuilder("PageChanged(page="), this.page, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageChangedEvent)) {
            return false;
        }
        PageChangedEvent other = (PageChangedEvent) obj;
        return this.page == other.page;
    }

    @Override
    public final int hashCode() {
        // The page itself serves as the hash, which fits equals comparing only page; for example,
        // page 4 hashes to 4.
        return this.page;
    }
}
