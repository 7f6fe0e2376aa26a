/*
 * Turns each page number emitted by the pager flow into a PageChanged event and passes it to a
 * callback, acting as the onEach action set up by FlowCollectorCoroutine. For every value, invoke
 * calls create to make a fresh copy that holds the number in count. It then runs invokeSuspend on
 * that copy, which calls the callback synchronously and never suspends.
 */
package app.compose.phone;

import app.collect.PageChanged;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.components2.SettingsRows;

public final class ValueEmitterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create. The instance passed to onEach keeps 0, because invoke
     * always works on a copy.
     */
    public int count;
    public final Function1 callback;

    public ValueEmitterCoroutine(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValueEmitterCoroutine copy = new ValueEmitterCoroutine(this.callback, continuation);
        copy.count = ((Number) obj).intValue();
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((ValueEmitterCoroutine) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        int i = this.count;
        // Example: a move to page 3 arrives as 3, create stores count 3, and the callback receives
        // PageChanged(3).
        PageChanged pageChanged = new PageChanged(i);
        callback.invoke(pageChanged);
        return Unit.INSTANCE;
    }
}
