/*
 * Function0 callback for the wallet transaction details screen, with the action code choosing its
 * work. Action 0 looks up the system clipboard service through the fragment's context and returns
 * it. Any other code pops the fragment's navigation back stack and returns Unit.
 */
package app.wallet.details;

import android.content.ClipboardManager;

import app.ui4.FragmentNavController;

import com.velravik.features.wallet.transactions.details.WalletTransactionDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionDetailsCallback implements Function0 {
    public final int action;
    public final WalletTransactionDetailsFragment fragment;

    public TransactionDetailsCallback(WalletTransactionDetailsFragment walletTransactionDetailsFragment, int action) {
        this.action = action;
        this.fragment = walletTransactionDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selectedAction = this.action;
        WalletTransactionDetailsFragment walletTransactionDetailsFragment = this.fragment;
        switch (selectedAction) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch must run while it is attached.
                return (ClipboardManager) walletTransactionDetailsFragment.requireContext().getSystemService("clipboard");
            default:
                // Navigation is found from the fragment itself, so this only works once the
                // fragment is inside a navigation host.
                FragmentNavController.find(walletTransactionDetailsFragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
