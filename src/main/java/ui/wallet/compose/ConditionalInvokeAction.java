/*
 * A no-argument action that runs its callback only while the observed boolean state is true, and
 * returns Unit either way.
 */
package ui.wallet.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0 {

    public final int kind;

    public final Function0 callback;

    public final MutableState flag;

    public ConditionalInvokeAction(Function0 callback, MutableState flag, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // All three kinds do the same thing. The state has to hold a Boolean: a null value throws
        // when unboxed, and any other type fails the cast.
        switch (kind) {
            case 0:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
