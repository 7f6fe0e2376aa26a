/*
 * Value object for a trade entry that carries one flag, hasToSelectAttachmentVisibility; its
 * equality, hash and text are all based on that flag.
 */
package app.elredex;

import app.draw.ToStringFormatter;

public final class AttachFile implements TradeEntryProvider {

    public final boolean hasToSelectAttachmentVisibility;

    public AttachFile(boolean hasToSelectAttachmentVisibility) {
        this.hasToSelectAttachmentVisibility = hasToSelectAttachmentVisibility;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AttachFile)) {
            return false;
        }

        AttachFile that = (AttachFile) other;
        return this.hasToSelectAttachmentVisibility == that.hasToSelectAttachmentVisibility;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal objects
        // share a hash.
        return this.hasToSelectAttachmentVisibility ? 1231 : 1237;
    }

    public final String toString() {
        return ToStringFormatter.appendValue(new StringBuilder("AttachFile(hasToSelectAttachmentVisibility="), this.hasToSelectAttachmentVisibility, ')');
    }
}
