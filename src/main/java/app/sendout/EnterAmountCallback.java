/*
 * Runs one of three actions on an EnterAmountView, chosen by an index fixed at construction: 0
 * focuses the amount input and shows the keyboard for it, 1 calls the view's crypto-currency
 * callback, and any other index calls its fiat-currency callback. Every branch returns Unit.
 */
package app.sendout;

import app.ui.components2.KeyboardUtils;

import com.velravik.featurewallet.sendout.send.views.EnterAmountView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnterAmountCallback implements Function0 {
    public final int index;
    public final EnterAmountView view;

    public EnterAmountCallback(EnterAmountView enterAmountView, int i) {
        this.index = i;
        this.view = enterAmountView;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.view.getBinding().amountInput.requestFocus();
                KeyboardUtils.showKeyboard(this.view.getBinding().amountInput);
                return Unit.INSTANCE;
            case 1:
                Function0 onCryptoCurrencySelected = this.view.getOnCryptoCurrencySelected();
                // A callback that has not been set is null and is skipped, so the call does
                // nothing instead of throwing.
                if (onCryptoCurrencySelected != null) {
                    onCryptoCurrencySelected.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 onFiatCurrencySelected = this.view.getOnFiatCurrencySelected();
                if (onFiatCurrencySelected != null) {
                    onFiatCurrencySelected.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
