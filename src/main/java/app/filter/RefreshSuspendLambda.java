/*
 * Coroutine body that resets the filters of a WalletTransactionsViewModel. invoke builds a new
 * copy through create, bound to the same view model, and runs it with Unit. invokeSuspend finishes
 * in one step without suspending.
 */
package app.filter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletTransactionsViewModel repository;

    public RefreshSuspendLambda(WalletTransactionsViewModel walletTransactionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = walletTransactionsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, sharing only the view model reference.
        return new RefreshSuspendLambda(this.repository, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so resetFilters runs only
        // on a normal start.
        SettingsRows.throwIfFailure(obj);
        this.repository.resetFilters();
        return Unit.INSTANCE;
    }
}
