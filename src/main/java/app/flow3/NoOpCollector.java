/*
 * Flow collector that accepts and discards every value, returning Unit without suspending.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector instance = new NoOpCollector();

    /**
     * Drops the value; collecting into this only drives the upstream flow.
     */
    @Override
    public Object emit(Object it, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
