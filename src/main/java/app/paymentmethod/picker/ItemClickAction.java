/*
 * A zero-argument click handler that passes its captured payment option to the onSelect callback
 * and returns Unit.
 */
package app.paymentmethod.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.paymentmethod.model.PaymentMethodOption;

public final class ItemClickAction implements Function0 {
    public final Function1 onSelect;
    public final PaymentMethodOption option;
    public final int variant;

    public ItemClickAction(Function1 function1, PaymentMethodOption option, int i) {
        this.variant = i;
        this.onSelect = function1;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        // Both branches call onSelect with the same option, so any variant value gives the same
        // result. An onSelect that throws propagates out of invoke.
        switch (this.variant) {
            case 0:
                {
                    this.onSelect.invoke(this.option);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.onSelect.invoke(this.option);
                    return Unit.INSTANCE;
                }
        }
    }
}
