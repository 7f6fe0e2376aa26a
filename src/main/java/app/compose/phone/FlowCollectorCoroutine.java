/*
 * Launches, in the coroutine scope it runs with, a collection of a pager's current page that hands
 * each value to a callback. invoke copies the lambda through create, which stores the scope in
 * value, and then runs invokeSuspend on the copy. invokeSuspend builds a snapshotFlow over
 * SupplierLambda and attaches a ValueEmitterCoroutine with onEach. It then launches the collection
 * in the scope and returns Unit without suspending.
 */
package app.compose.phone;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.pager.PagerState;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.components2.SettingsRows;

public final class FlowCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope set by create. invokeSuspend casts it, so it must run on an
     * instance produced by create, since only create fills this field.
     */
    public Object value;
    public final PagerState source;
    public final Function1 callback;

    public FlowCollectorCoroutine(PagerState source, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlowCollectorCoroutine flowCollectorCoroutine = new FlowCollectorCoroutine(source, callback, continuation);
        flowCollectorCoroutine.value = obj;
        return flowCollectorCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((FlowCollectorCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        Flow snapshotFlow = androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new SupplierLambda(source, 0));
        ValueEmitterCoroutine valueEmitterCoroutine = new ValueEmitterCoroutine(callback, null);
        // launchIn runs the collection as a child job of the scope, so it ends when the scope is
        // cancelled. snapshotFlow emits again only after the page it reads changes.
        FlowKt.launchIn(FlowKt.onEach(snapshotFlow, valueEmitterCoroutine), coroutineScope);
        return Unit.INSTANCE;
    }
}
