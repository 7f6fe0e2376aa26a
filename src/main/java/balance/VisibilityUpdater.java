package balance;

import Vn.A_2;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ym.i_2;

/**
 * Coroutine block that pushes one visibility value into owner.visibilityFlow. The scope argument
 * is only used to build the copy.
 */
public final class VisibilityUpdater extends i_2 implements Function2 {
    public final BalanceVisibilityStore owner;
    public final boolean visible;

    public VisibilityUpdater(BalanceVisibilityStore balanceVisibilityStore, boolean z, wm.c_2 continuation) {
        super(2, continuation);
        this.owner = balanceVisibilityStore;
        this.visible = z;
    }

    @Override
    public final wm.c_2 create(Object obj, wm.c_2 continuation) {
        // The flag is carried into the copy, so every run emits the same value given at
        // construction.
        return new VisibilityUpdater(this.owner, this.visible, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((VisibilityUpdater) create((A_2) obj, (wm.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        // Writes to the shared flow, so collectors of owner.visibility see the new value.
        this.owner.visibilityFlow.c(this.visible);
        return Unit.INSTANCE;
    }
}
