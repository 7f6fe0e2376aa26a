package ui.wallet.compose;

import D0.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes callback only when flag currently holds true. The flag is read at call time, not at
 * construction. All three kinds behave the same, and a value that is not a Boolean throws
 * ClassCastException.
 */
public final class ConditionalInvokeAction implements Function0 {

    public final int kind;

    public final Function0 callback;

    public final f0_2 flag;

    public ConditionalInvokeAction(Function0 callback, f0_2 flag, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    callback.invoke();
                }
                return Unit.a;
            case 1:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    callback.invoke();
                }
                return Unit.a;
            default:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    callback.invoke();
                }
                return Unit.a;
        }
    }
}
