/*
 * Event carrying the GiftCardType to delete. Equality compares that type by reference, and the
 * hash and text follow it, for example Delete(type=X).
 */
package app.viewmodel.events;

import app.giftcard.GiftCardType;

public final class DeleteEvent extends NotificationEvent {
    public final GiftCardType type;

    public DeleteEvent(GiftCardType cardType) {
        this.type = cardType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteEvent)) {
            return false;
        }
        return this.type == ((DeleteEvent) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Delete(type=" + this.type + ")";
    }
}
