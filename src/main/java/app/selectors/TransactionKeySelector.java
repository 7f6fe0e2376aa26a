package app.selectors;

import app.lightning2.LightningTransactionData;

import kotlin.jvm.functions.Function1;

/** The key of a row of a lazy list (kind 6: a Lightning transaction, keyed by its id). */
public final class TransactionKeySelector implements Function1<Object, Object> {
    public final int kind;

    public TransactionKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((LightningTransactionData) item).getId();
    }
}
