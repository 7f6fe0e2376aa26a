/*
 * Continuation frame that holds a CurrencyDao, a list, the resumed result and a label. When
 * resumed, it sets the sign bit of label and calls c6_2.d again with null arguments and itself.
 */
package app.wallet.dao;

import app.ui4.c6_2;

import java.util.List;

public final class CurrencyLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CurrencyDao L$0;
    public List L$1;
    public Object result;
    public int label;

    public CurrencyLoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return c6_2.d(null, null, this);
    }
}
