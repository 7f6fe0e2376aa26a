/*
 * Value object that pairs an icon resource id and a title id with a StatusLevel. Equality, hashing
 * and the string form all cover all three fields.
 */
package app.status;

import app.previews.StatusLevel;

public final class StatusLabelConfig {
    public final int iconRes;
    public final int title;
    public final StatusLevel type;

    public StatusLabelConfig(int iconRes, int title, StatusLevel type) {
        this.iconRes = iconRes;
        this.title = title;
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusLabelConfig)) {
            return false;
        }
        StatusLabelConfig that = (StatusLabelConfig) other;
        if (this.iconRes != that.iconRes) {
            return false;
        }
        if (this.title != that.title) {
            return false;
        }
        // type is compared with ==, that is by identity, not with equals().
        return this.type == that.type;
    }

    public int hashCode() {
        int i = this.iconRes;
        int i2 = this.title;
        // For iconRes 2 and title 3 the int part is (2*31+3)*31 = 2015, and XOR with 0 leaves it
        // unchanged. type.hashCode() is added to that, so a null type throws NullPointerException
        // here. Large ids wrap silently on overflow.
        return this.type.hashCode() + ((((i * 31) + i2) * 31) ^ 0);
    }

    /**
     * Produces, for example, "StatusLabelConfig(iconRes=2, title=3, type=...)", where type is
     * shown through its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatusLabelConfig(");
        sb.append("iconRes=").append(this.iconRes);
        sb.append(", ");
        sb.append("title=").append(this.title);
        sb.append(", ");
        sb.append("type=").append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
