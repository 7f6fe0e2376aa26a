/*
 * Coroutine block that runs a stored no-argument action once per invocation and ignores the
 * emitted value; ViewUtils.collectClicks attaches it with onEach to the debounced click flow.
 */
package app.ui7;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public DelayedAction(Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each invocation gets a fresh instance bound to the same action, so one collector object
        // can run once per emitted click.
        return new DelayedAction(this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The emitted value is cast to Unit, so any other type throws ClassCastException before
        // the action runs; the body then starts with Unit as its resume value.
        return ((DelayedAction) create((Unit) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
