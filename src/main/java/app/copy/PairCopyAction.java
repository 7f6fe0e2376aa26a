/*
 * Wraps a pair and a callback as a no-argument function that hands the pair's second component to
 * the callback and returns Unit.
 */
package app.copy;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairCopyAction implements Function0 {
    public final int kind;
    public final Function1 onCopy;
    public final Pair pair;

    public PairCopyAction(Function1 function1, Pair pair, int i) {
        this.kind = i;
        this.onCopy = function1;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches read the second component, so the result is the same for any kind; the
        // first component is never read.
        switch (this.kind) {
            case 0:
                Object obj = this.pair.getSecond();
                this.onCopy.invoke(obj);
                return Unit.INSTANCE;
            default:
                Object obj2 = this.pair.getSecond();
                this.onCopy.invoke(obj2);
                return Unit.INSTANCE;
        }
    }
}
