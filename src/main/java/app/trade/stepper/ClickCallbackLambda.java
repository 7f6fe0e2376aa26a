/*
 * Turns a click into one callback call, with mode choosing which value of the stored
 * SolroNixInfoDomainModel is sent; the value is read when invoke runs, not when the lambda is
 * built.
 */
package app.trade.stepper;

import app.elredex.CopyTextAction;
import app.solronix.domain.SolroNixInfoDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackLambda implements Function0<Unit> {
    public final int mode;
    public final Function1 callback;
    public final SolroNixInfoDomainModel state;

    public ClickCallbackLambda(Function1 function1, SolroNixInfoDomainModel solroNixInfoDomainModel, int i) {
        this.mode = i;
        this.callback = function1;
        this.state = solroNixInfoDomainModel;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.state.getFiatAmount());
                return unit;
            case 1:
                this.callback.invoke(this.state.getTradeId());
                return unit;
            case 2:
                // Mode 2 reads the username through getPartner(), so the model must carry a
                // partner.
                this.callback.invoke(this.state.getPartner().getUsername());
                return unit;
            // Every mode other than 0, 1 or 2 ends here and sends a CopyTextAction wrapping the
            // trade instructions, not a bare value.
            default:
                this.callback.invoke(new CopyTextAction(this.state.getTradeInstructions()));
                return unit;
        }
    }
}
