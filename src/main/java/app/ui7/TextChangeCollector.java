/*
 * Coroutine block that passes each emitted string to a stored one-argument callback;
 * ViewUtils.collectTextChanges attaches it with onEach to the debounced text-change flow.
 */
package app.ui7;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextChangeCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public Object text;

    public TextChangeCollector(Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each create makes a new instance bound to the same callback and stores the emitted value
        // in text, which invokeSuspend reads back.
        TextChangeCollector textChangeCollector = new TextChangeCollector(this.callback, continuation);
        textChangeCollector.text = obj;
        return textChangeCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The emitted object is cast to String, so a non-String value throws ClassCastException
        // before the callback runs.
        return ((TextChangeCollector) create((String) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        // A null emission passes the cast and reaches the callback as null.
        this.callback.invoke((String) this.text);
        return Unit.INSTANCE;
    }
}
