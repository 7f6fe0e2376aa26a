/*
 * Turns a captured CurrencyDao and list into a one-argument function. Given a continuation, it
 * calls c6_2.c when kind is 0 and c6_2.d for any other kind, and returns that call's result
 * unchanged.
 */
package app.wallet.dao;

import app.ui4.c6_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CurrencyTransactionFunction implements Function1 {
    public final int kind;
    public final Object $currencies;
    public final CurrencyDao this$0;

    public CurrencyTransactionFunction(CurrencyDao currencyDao, List list, int n) {
        this.kind = n;
        this.this$0 = currencyDao;
        this.$currencies = list;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a kotlin.coroutines.Continuation, otherwise this cast throws ClassCastException.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object;
        Object result;
        // For example, kind 1 and kind 2 both reach c6_2.d.
        if (this.kind != 0) {
            result = c6_2.d(this.this$0, (List) this.$currencies, continuation);
        } else {
            result = c6_2.c(this.this$0, (List) this.$currencies, continuation);
        }
        return result;
    }
}
