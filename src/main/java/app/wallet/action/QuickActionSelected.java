/*
 * Immutable wallet event that carries the chosen TransactionType. Two events are equal when they
 * hold the same action value by reference, and hashCode uses that value's hash, so equal events
 * hash alike.
 */
package app.wallet.action;

import app.verification.domain.TransactionType;

public final class QuickActionSelected implements WalletEvent {
    public final TransactionType walletAction;

    public QuickActionSelected(TransactionType transactionType) {
        this.walletAction = transactionType;
    }

    public final boolean equals(Object object) {
        return this == object || ((object instanceof QuickActionSelected) && this.walletAction == ((QuickActionSelected) object).walletAction);
    }

    public final int hashCode() {
        return this.walletAction.hashCode();
    }

    public final String toString() {
        return "QuickActionSelected(walletAction=" + this.walletAction + ")";
    }
}
