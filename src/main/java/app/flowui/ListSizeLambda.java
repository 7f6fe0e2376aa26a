package app.flowui;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Either computes a count from a list, one higher when {@link #flag} is set, or runs a callback unless
 * {@link #flag} is set.
 */
public final class ListSizeLambda implements Function0 {

    /** Selects between the two supported invocation modes. */
    public final int kind;

    /** Behavior toggle depending on {@link #kind}. */
    public final boolean flag;

    /** Payload object depending on {@link #kind}. */
    public final Object payload;

    /**
     * Argument order is flag, kind, payload, unlike the field order.
     */
    public ListSizeLambda(boolean flag, int kind, Object payload) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // payload must be a List here. The result is a boxed number, not Unit.
            case 0: {
                boolean flag = this.flag;
                List list = (List) payload;
                return flag ? CollectionsKt.getLastIndex(list) + 1 : CollectionsKt.getLastIndex(list);
            }
            default: {
                // A set flag suppresses the callback, and Unit is returned either way. payload
                // must be a Function0.
                if (!flag) {
                    Function0 onDispose = (Function0) payload;
                    onDispose.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
