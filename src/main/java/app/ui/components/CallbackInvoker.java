/*
 * Wraps a one-argument callback and a stored Notification as a no-argument function; invoking it
 * calls the callback with that notification and returns Unit.
 */
package app.ui.components;

import app.features.crypto.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker
implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Notification argument;

    public CallbackInvoker(Function1 callback, Notification argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind has no effect on the result.
        switch (this.kind) {
            default: {
                this.callback.invoke((Object)this.argument);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.callback.invoke((Object)this.argument);
        return Unit.INSTANCE;
    }
}
