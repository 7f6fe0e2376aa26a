/*
 * Value holder for one pager page, made of three int fields: image, title and subtitle. equals,
 * hashCode and toString all use all three.
 */
package app.paging;

import app.ui.components2.BindingUtils;

public final class PageItem {
    public final int image;
    public final int subtitle;
    public final int title;

    /**
     * The arguments come in the order image, title, subtitle, which differs from the field
     * declaration order, so callers must not pass them positionally by field layout.
     */
    public PageItem(int i, int i2, int i3) {
        this.image = i;
        this.title = i2;
        this.subtitle = i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageItem(image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        return BindingUtils.appendAndClose(sb, this.subtitle, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageItem)) {
            return false;
        }
        PageItem other = (PageItem) obj;
        if (this.image != other.image) {
            return false;
        }
        if (this.title != other.title) {
            return false;
        }
        return this.subtitle == other.subtitle;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash: image 1, title 2, subtitle 3 gives (1*31+2)*31+3 = 1026.
        return (((this.image * 31) + this.title) * 31) + this.subtitle;
    }
}
