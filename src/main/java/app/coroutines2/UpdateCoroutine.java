/*
 * Two-argument suspend lambda that calls update on a ScrollState and finishes with Unit. invoke
 * builds a fresh instance bound to the same store and runs its body at once. The body passes the
 * incoming result to SettingsRows.throwIfFailure, then updates the store without suspending.
 */
package app.coroutines2;

import ui.state.ScrollState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.components2.SettingsRows;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScrollState store;


    public UpdateCoroutine(ScrollState store, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCoroutine(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance through create. obj must be a CoroutineScope and obj2 a
        // Continuation, or the casts throw ClassCastException.
        return ((UpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure($result);
        this.store.update();
        return Unit.INSTANCE;
    }
}
