package tradecancel;

import app.tradecancel.di.TradeCancelDependencies;

/**
 * The trade cancel screen's view model providers, handed to the view model factory (case 17) as
 * the owner.
 */
public final class CancelViewModelFactory {
    public final TradeCancelDependencies holder;

    public CancelViewModelFactory(TradeCancelDependencies holder) {
        this.holder = holder;
    }
}
