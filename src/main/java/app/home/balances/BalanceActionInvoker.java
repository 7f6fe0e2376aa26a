/*
 * Stores a callback, one crypto balance and a kind; invoke hands the callback either a new
 * SelectWallet wrapping the balance (kind 0) or the balance itself, then returns Unit.
 */
package app.home.balances;

import app.events.SelectWallet;

import com.velravik.domain.features.home.model.CryptoCurrencyBalance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BalanceActionInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CryptoCurrencyBalance balance;

    public BalanceActionInvoker(Function1 function1, CryptoCurrencyBalance cryptoCurrencyBalance, int i) {
        this.kind = i;
        this.callback = function1;
        this.balance = cryptoCurrencyBalance;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SelectWallet wallet = new SelectWallet(this.balance);
                this.callback.invoke(wallet);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.balance);
                return Unit.INSTANCE;
            // Kind 1 and every other value, negatives included, take this same path, so the
            // callback receives the raw balance.
            default:
                this.callback.invoke(this.balance);
                return Unit.INSTANCE;
        }
    }
}
