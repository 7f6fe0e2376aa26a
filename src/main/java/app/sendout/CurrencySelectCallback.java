/*
 * Maps a fixed index to the value sent to the presenter's listener: 0 sends Offer.INSTANCE4, 1
 * Offer.INSTANCE, 2 Offer.INSTANCE3, and any other index, such as 3, sends Reference2.INSTANCE.
 * Every branch returns Unit.
 */
package app.sendout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.wallet.events.Offer;
import app.wallet.events.Reference2;

public final class CurrencySelectCallback implements Function0 {
    public final int index;
    public final EnterAmountPresenter handler;

    public CurrencySelectCallback(EnterAmountPresenter enterAmountPresenter, int i) {
        this.index = i;
        this.handler = enterAmountPresenter;
    }

    @Override
    public final Object invoke() {
        // The index is fixed at construction, so one instance always sends the same value.
        switch (this.index) {
            case 0:
                this.handler.listener.invoke(Offer.INSTANCE4);
                return Unit.INSTANCE;
            case 1:
                this.handler.listener.invoke(Offer.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.handler.listener.invoke(Offer.INSTANCE3);
                return Unit.INSTANCE;
            default:
                this.handler.listener.invoke(Reference2.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
