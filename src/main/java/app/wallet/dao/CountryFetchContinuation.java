/*
 * Continuation frame that holds a CountryDaoImpl, a list, the resumed result and a label. When
 * resumed, it sets the sign bit of label and calls b6_2.b again with null arguments and itself.
 */
package app.wallet.dao;

import app.ui4.b6_2;

import java.util.List;

public final class CountryFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CountryDaoImpl L$0;
    public List L$1;
    public Object result;
    public int label;

    public CountryFetchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return b6_2.b(null, null, this);
    }
}
