/*
 * Immutable MVI action reporting which wallet action was chosen; two instances are equal when they
 * hold the same TransactionType.
 */
package app.features.crypto;

import app.verification.domain.TransactionType;

public final class WalletActionSelectedAction implements FlowEvent {
    public final TransactionType walletAction;

    public WalletActionSelectedAction(TransactionType walletAction) {
        this.walletAction = walletAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WalletActionSelectedAction)) return false;
        WalletActionSelectedAction other = (WalletActionSelectedAction) o;
        // TransactionType is an enum, so identity comparison is value equality.
        return walletAction == other.walletAction;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when walletAction is null.
        return walletAction.hashCode();
    }

    @Override
    public final String toString() {
        return "WalletActionSelected(walletAction=" + walletAction + ")";
    }

}
