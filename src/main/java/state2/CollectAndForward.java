/*
 * Coroutine block that, given a CoroutineScope, starts a child collection that reports values
 * derived from a PagerState to a callback. It passes the pager state through Bi.c_2 and d_2.O to
 * obtain a Flow, attaches ValueCallbackCollector with onEach and launches that flow in the
 * received scope, then returns at once.
 */
package state2;

import D0.d_2;

import kotlinx.coroutines.CoroutineScope;


import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CollectAndForward extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public Object input;
    public final PagerState store;

    public CollectAndForward(PagerState state, Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = state;
        this.callback = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CollectAndForward collectAndForward = new CollectAndForward(this.store, this.callback, continuation);
        // input keeps the scope given to create; invokeSuspend casts it back to CoroutineScope to
        // launch into.
        collectAndForward.input = obj;
        return collectAndForward;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((CollectAndForward) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        // launchIn does not suspend, so this block ends right away while collection continues
        // until input's scope is cancelled; each value must be a Number for
        // ValueCallbackCollector's cast.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(d_2.O(new Bi.c_2(this.store, 2)), new ValueCallbackCollector(this.callback, null)), (CoroutineScope) this.input);
        return Unit.INSTANCE;
    }
}
