/*
 * Binds an int to a one-argument callback so it can be fired later with no arguments; each invoke
 * boxes the stored value and passes it to the callback.
 */
package app.previews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackThunk implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntCallbackThunk(int value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Integer boxed = Integer.valueOf(this.value);
        this.callback.invoke(boxed);
        return Unit.INSTANCE;
    }
}
