/*
 * Coroutine block that wraps each emitted number in a PageChangedEvent and passes it to a stored
 * callback; CollectAndForward attaches it with onEach to its flow.
 */
package state2;

import app.ui.components2.SettingsRows;

import app.paging.PageChangedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ValueCallbackCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public int value;

    public ValueCallbackCollector(Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ValueCallbackCollector valueCallbackCollector = new ValueCallbackCollector(this.callback, continuation);
        // intValue truncates, so a Long 5 gives 5 and a Double 2.9 gives 2; a value that is not a
        // Number throws ClassCastException.
        valueCallbackCollector.value = ((Number) obj).intValue();
        return valueCallbackCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Unboxes and then reboxes with Integer.valueOf, so create always receives an Integer.
        int intValue = ((Number) obj).intValue();
        return ((ValueCallbackCollector) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        // A new PageChangedEvent is built for each emission, using the value captured in create.
        this.callback.invoke(new PageChangedEvent(this.value));
        return Unit.INSTANCE;
    }
}
