/*
 * Immutable pair of resource ids for a warning's title and its action button, with value-based
 * equals and hashCode.
 */
package kyc.dialog;

import app.draw.ToStringFormatter;

public final class WarningTexts {
    public final int actionBtnRes;
    public final int titleRes;

    public WarningTexts(int titleRes, int actionBtnRes) {
        this.titleRes = titleRes;
        this.actionBtnRes = actionBtnRes;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WarningTexts && this.titleRes == ((WarningTexts) obj).titleRes && this.actionBtnRes == ((WarningTexts) obj).actionBtnRes);
    }

    public final int hashCode() {
        // Computes titleRes*31 + actionBtnRes, so title 2 with button 5 gives 67. Large ids may
        // overflow and wrap, which is harmless for hashing.
        return this.actionBtnRes + (this.titleRes * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WarningTexts(title=");
        sb.append(this.titleRes);
        sb.append(", actionBtn=");
        return ToStringFormatter.appendAndClose(sb, this.actionBtnRes, ')');
    }
}
