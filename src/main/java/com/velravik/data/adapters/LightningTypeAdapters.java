/*
 * Returns the shared Lightning transaction status and transaction type adapter singletons from
 * static methods. Both public constants hold null, so callers get the adapters only by calling the
 * methods.
 */
package com.velravik.data.adapters;

public abstract class LightningTypeAdapters {
    public static final Object LIGHTNING_TRANSACTION_STATUS_ADAPTER = null;
    public static final Object LIGHTNING_TRANSACTION_TYPE_ADAPTER = null;

    public static Object lightningTransactionStatusAdapter() {
        return TypeAdapters.LightningTransactionStatusAdapter.INSTANCE;
    }

    public static Object lightningTransactionTypeAdapter() {
        return TypeAdapters.LightningTransactionTypeAdapter.INSTANCE;
    }
}
