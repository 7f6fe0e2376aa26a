/*
 * Defers a one-argument callback into a no-argument action by holding the callback together with
 * the FeedbackFilter it should receive. Calling invoke hands that filter to the callback and
 * returns Unit.
 */
package app.offer.ui;

import app.offer.model.FeedbackFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundFunctionCall implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final FeedbackFilter filter;

    public BoundFunctionCall(Function1 callback, FeedbackFilter filter, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.filter = filter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind, including values other than 0 and 1, takes the same path.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.filter);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.filter);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.filter);
                return Unit.INSTANCE;
        }
    }
}
