/*
 * Passes one string from the bank account details to callback each time it is invoked, reading the
 * field at call time. Kind 0 sends the amount, kind 1 the holder name, and any other kind the bank
 * name.
 */
package app.ui.compose4;

import app.solronix.domain.SolroNixBankAccountDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringFieldCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SolroNixBankAccountDetails source;

    public StringFieldCallback(Function1 callback, SolroNixBankAccountDetails source, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String amount = this.source.getAmount();
                this.callback.invoke(amount);
                return Unit.INSTANCE;
            case 1:
                String holderName = this.source.getHolderName();
                this.callback.invoke(holderName);
                return Unit.INSTANCE;
            // default covers every kind other than 0 and 1, e.g. 2 or -1.
            default:
                String bankName = this.source.getBankName();
                this.callback.invoke(bankName);
                return Unit.INSTANCE;
        }
    }
}
