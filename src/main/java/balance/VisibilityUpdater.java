/*
 * Coroutine block that pushes a fixed boolean into a BalanceVisibilityStore's visibilityFlow, so
 * collectors of the store's visibility flow receive it unless it equals the last value they saw.
 */
package balance;

import kotlinx.coroutines.CoroutineScope;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BalanceVisibilityStore owner;
    public final boolean visible;

    public VisibilityUpdater(BalanceVisibilityStore balanceVisibilityStore, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = balanceVisibilityStore;
        this.visible = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create copies owner and visible into a new instance; the CoroutineScope argument is not
        // kept.
        return new VisibilityUpdater(this.owner, this.visible, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((VisibilityUpdater) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        // Emits only to the flow and does not write balance_visibility, so isBalanceVisible can
        // still return the old stored value afterward.
        this.owner.visibilityFlow.tryEmit(this.visible);
        return Unit.INSTANCE;
    }
}
