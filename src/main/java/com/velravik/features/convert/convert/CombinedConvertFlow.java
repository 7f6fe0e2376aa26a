package com.velravik.features.convert.convert;

import Yn.s0_2;

import com.velravik.domain.features.wallet.CryptoCurrency;

import kotlin.Unit;

import app.convert.state.ConvertState;
import app.ui.verification.FlowEventCollector;

public final class CombinedConvertFlow implements Yn.j_2 {
    public final int kind;
    public final Yn.j_2 source;
    public final Object context;
    public final Object currency;
    public final Object target;

    /**
     * The meaning of context, currency and target depends on kind, and each is cast when
     * collected.
     */
    public CombinedConvertFlow(Yn.j_2 source, Object context, Object currency, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.currency = currency;
        this.target = target;
    }

    @Override
    public final Object collect(Yn.k_2 collector, wm.c_2 continuation) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 needs a view model as context and currencies as currency and target.
                    CryptoCurrency targetCrypto = (CryptoCurrency) this.target;
                    ConvertViewModel convertViewModel = (ConvertViewModel) this.context;
                    CryptoCurrency currencyCrypto = (CryptoCurrency) this.currency;
                    FlowEventCollector flowEventCollector = new FlowEventCollector(1, collector, convertViewModel, currencyCrypto, targetCrypto);
                    ((s0_2) this.source).collect(flowEventCollector, continuation);
                    return xm.a_2.COROUTINE_SUSPENDED;
                }
            default:
                {
                    // Other kinds need a convert item, a state and a FromToCrypto; a mismatch
                    // throws ClassCastException.
                    FromToCrypto fromToCrypto = (FromToCrypto) this.target;
                    ConvertItem convertItem = (ConvertItem) this.context;
                    ConvertState convertState = (ConvertState) this.currency;
                    FlowEventCollector flowEventCollector = new FlowEventCollector(2, collector, convertItem, convertState, fromToCrypto);
                    Object collect = ((Yn.h0_2) this.source).collect(flowEventCollector, continuation);
                    // A suspended source passes the marker up so the caller suspends too;
                    // otherwise collection ended and Unit is returned.
                    return collect != xm.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
                }
        }
    }
}
