package app.kyc.actions;

import mvi.UiState;
import app.transactions.TransferDirection;

import com.velravik.domain.features.home.model.CryptoCurrencyBalance;

public final class KycState implements UiState {
    public final CryptoCurrencyBalance balance;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final TransferDirection action;
    public final WalletContentState state;

    /**
     * Parameter order differs from field order: balance, content state, direction, then the two
     * flags. All fields are final.
     */
    public KycState(CryptoCurrencyBalance cryptoCurrencyBalance, WalletContentState walletContentState, TransferDirection transferDirection, boolean first, boolean second) {
        this.balance = cryptoCurrencyBalance;
        this.state = walletContentState;
        this.action = transferDirection;
        this.flagOne = first;
        this.flagTwo = second;
    }

    /** The action whose check is under way (its button waits), as the screen's action row reads it. */
    public TransferDirection getActionsState() {
        return action;
    }

    /** Whether the transactions are loading again (the refresh shows its spinner). */
    public boolean isRefreshing() {
        return flagOne;
    }

    public WalletContentState getTransactionsState() {
        return state;
    }
}
