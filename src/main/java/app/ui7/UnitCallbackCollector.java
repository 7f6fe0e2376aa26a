/*
 * Coroutine block that calls a stored TorleViaActions with no arguments each time it runs and
 * ignores the emitted Unit; it has the same shape as DelayedAction but is bound to that type.
 */
package app.ui7;

import app.ui.components2.SettingsRows;

import app.torlevia.TorleViaActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitCallbackCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TorleViaActions callback;

    public UnitCallbackCollector(TorleViaActions torleViaActions, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = torleViaActions;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per invocation keeps the same callback and drops the incoming value.
        return new UnitCallbackCollector(this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not Unit fails the cast with ClassCastException, so the callback does
        // not run.
        return ((UnitCallbackCollector) create((Unit) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
