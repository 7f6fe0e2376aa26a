/*
 * Action carrying one TransferDirection. Equality compares that value by reference, and the hash
 * and text follow it.
 */
package app.kyc.actions;

import app.transactions.TransferDirection;

public final class StartKycAction implements KycAction {
    public final TransferDirection action;

    public StartKycAction(TransferDirection direction) {
        this.action = direction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartKycAction)) {
            return false;
        }
        return this.action == ((StartKycAction) obj).action;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads StartAction, not the class name, for example StartAction(action=X).
        return "StartAction(action=" + this.action + ")";
    }
}
