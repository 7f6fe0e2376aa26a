package app.ui7;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that hands each received string to callback. The string is kept on the copy made
 * by create, not on the constructor.
 */
public final class TextChangeCollector extends ym.i_2 implements Function2 {
    public final Function1 callback;
    public Object text;

    public TextChangeCollector(Function1 function1, wm.c_2 continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final wm.c_2 create(Object obj, wm.c_2 continuation) {
        TextChangeCollector textChangeCollector = new TextChangeCollector(this.callback, continuation);
        // Stored here so invokeSuspend can read it; a copy built without create has a null text.
        textChangeCollector.text = obj;
        return textChangeCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // A non-String argument fails here with ClassCastException before callback is reached.
        return ((TextChangeCollector) create((String) obj, (wm.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SettingsRows.throwIfFailure(obj);
        this.callback.invoke((String) this.text);
        return Unit.INSTANCE;
    }
}
