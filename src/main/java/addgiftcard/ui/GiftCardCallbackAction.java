/*
 * Turns a fixed small integer into one event or action object and hands it to a stored callback
 * when invoked, so one class can back many no-argument handlers. The variant is fixed at
 * construction and picks the value in invoke. The callback's own return value is dropped and Unit
 * is always returned. Several variants pass the same object, and any variant not listed, including
 * negatives, starts the receive-direction KYC action.
 */
package addgiftcard.ui;

import app.flow.suspend.FlowPrimaryEvent;
import app.flow.suspend.FlowSecondaryEvent;
import app.flow.suspend.FlowTertiaryEvent;
import app.kyc.actions.KycPrimaryEvent;
import app.kyc.actions.KycSecondaryEvent;
import app.kyc.actions.KycTertiaryEvent;
import app.kyc.actions.StartKycAction;
import app.lightning.deposit.DepositAction;
import app.lightning.sendout.LightningSendoutStep;
import app.solronix.releasecrypto2fa.ReleaseCrypto2faEvent;
import app.transactions.TransferDirection;
import lightning.sendout.LightningSendoutEvent;
import sendout.SendoutPrimaryEvent;
import sendout.SendoutQuaternaryEvent;
import sendout.SendoutSecondaryEvent;
import sendout.SendoutTertiaryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GiftCardCallbackAction implements Function0<Unit> {
    /**
     * Selects the value invoke sends; 0 to 28 are matched one by one, and every other int falls to
     * the default branch.
     */
    public final int variant;
    /**
     * Raw Function1 that receives the chosen object, and its result is ignored. A null callback
     * fails with NullPointerException only when invoke runs, not at construction.
     */
    public final Function1 callback;

    public GiftCardCallbackAction(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            // Variants 0 and 1 both send DepositAction.SECONDARY, so either number gives the same
            // behaviour.
            case 0:
                this.callback.invoke(DepositAction.SECONDARY);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(DepositAction.SECONDARY);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(DepositAction.PRIMARY);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(DepositAction.TERTIARY);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(SendoutSecondaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(SendoutQuaternaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(SendoutTertiaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(SendoutPrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
            // Variants 8 and 9 both send LightningSendoutStep.PRIMARY, and 10 to 12 send the next
            // three steps; for example, variant 12 sends QUATERNARY.
            case 8:
                this.callback.invoke(LightningSendoutStep.PRIMARY);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(LightningSendoutStep.PRIMARY);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(LightningSendoutStep.SECONDARY);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(LightningSendoutStep.TERTIARY);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(LightningSendoutStep.QUATERNARY);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(ReleaseCrypto2faEvent.PRIMARY);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(ReleaseCrypto2faEvent.QUATERNARY);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(ReleaseCrypto2faEvent.TERTIARY);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(ReleaseCrypto2faEvent.SECONDARY);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(LightningSendoutEvent.PRIMARY);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(LightningSendoutEvent.PRIMARY);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(LightningSendoutEvent.SECONDARY);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(LightningSendoutEvent.TERTIARY);
                return Unit.INSTANCE;
            // Variants 21 and 23 both send FlowPrimaryEvent.INSTANCE.
            case 21:
                this.callback.invoke(FlowPrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(FlowTertiaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(FlowPrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(FlowSecondaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(KycSecondaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(KycTertiaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(KycPrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
            // The other branches reuse shared objects, but 28 and the default build a new
            // StartKycAction on every call; 28 uses SEND.
            case 28:
                this.callback.invoke(new StartKycAction(TransferDirection.SEND));
                return Unit.INSTANCE;
            // Reached by 29 and above and by negative values; for example, variant 40 or -1 starts
            // KYC with RECEIVE.
            default:
                this.callback.invoke(new StartKycAction(TransferDirection.RECEIVE));
                return Unit.INSTANCE;
        }
    }
}
