/*
 * Wraps a source flow and, on collect, sends each source value through a new FlowEventCollector
 * built from the three stored objects. The kind picks the collector mode and how the objects are
 * cast. Kind 0 reads them as a view model and two crypto currencies and collects a
 * MutableSharedFlow. Any other kind reads them as a convert item, a convert state and a currency
 * pair. The wrapper keeps no mutable state, so every collect call builds its own collector.
 */
package com.velravik.features.convert.convert;

import kotlinx.coroutines.flow.MutableSharedFlow;

import com.velravik.domain.features.wallet.CryptoCurrency;

import kotlin.Unit;

import app.convert.state.ConvertState;
import app.ui.verification.FlowEventCollector;

public final class CombinedConvertFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;
    public final Object context;
    public final Object currency;
    public final Object target;

    public CombinedConvertFlow(kotlinx.coroutines.flow.Flow source, Object context, Object currency, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.currency = currency;
        this.target = target;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The casts follow the kind. If a wrapper is built with a kind that does not match the
        // stored object types, collect fails with ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    CryptoCurrency targetCrypto = (CryptoCurrency) this.target;
                    ConvertViewModel convertViewModel = (ConvertViewModel) this.context;
                    CryptoCurrency currencyCrypto = (CryptoCurrency) this.currency;
                    // Mode 1 takes the currency before the target, the reverse of the order in
                    // which they are cast above.
                    FlowEventCollector flowEventCollector = new FlowEventCollector(1, collector, convertViewModel, currencyCrypto, targetCrypto);
                    ((MutableSharedFlow) this.source).collect(flowEventCollector, continuation);
                    // A shared flow never completes its collect normally, so this branch reports
                    // suspension whatever the inner call returns.
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            default:
                {
                    FromToCrypto fromToCrypto = (FromToCrypto) this.target;
                    ConvertItem convertItem = (ConvertItem) this.context;
                    ConvertState convertState = (ConvertState) this.currency;
                    FlowEventCollector flowEventCollector = new FlowEventCollector(2, collector, convertItem, convertState, fromToCrypto);
                    Object collect = ((kotlinx.coroutines.flow.Flow) this.source).collect(flowEventCollector, continuation);
                    // When the inner collect finishes, the result is Unit. When it suspends,
                    // COROUTINE_SUSPENDED passes through so the caller waits.
                    return collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
                }
        }
    }
}
