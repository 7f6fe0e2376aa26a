/*
 * Immutable chat event carrying one AttachmentVisibility value, with equality, hash and text based
 * on it.
 */
package app.elredex;

import attachments.AttachmentVisibility;

public final class SetAttachmentVisibility implements ChatEvent {

    public final AttachmentVisibility visibility;

    public SetAttachmentVisibility(AttachmentVisibility visibility) {
        this.visibility = visibility;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SetAttachmentVisibility)) {
            return false;
        }

        SetAttachmentVisibility that = (SetAttachmentVisibility) other;
        // Visibility is compared by reference, so two distinct but equal values make the events
        // unequal, while two nulls count as equal.
        return this.visibility == that.visibility;
    }

    public final int hashCode() {
        // A null visibility makes this throw NullPointerException.
        return this.visibility.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SetAttachmentVisibility(visibility=");
        sb2.append(this.visibility);
        sb2.append(')');
        return sb2.toString();
    }
}
